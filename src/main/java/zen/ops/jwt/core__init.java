/*
 * Defines the Clojure namespace zen.ops.jwt.core, a set of JWT and key helpers: base64 coding, PEM
 * key reading and writing, RSA and HMAC signing and verifying, key-pair generation, and random
 * strings and secrets. Loading the class runs the static block. It first fills the const__ fields
 * with interned Vars and their metadata maps (__init0, then __init1). It then calls load() inside
 * pushed compiler bindings. load() switches to the namespace, registers the BouncyCastle security
 * provider, and gives every Var its metadata and root value. Callers reach the functions through
 * those Vars, so everything in load() must finish before any Var is dereferenced.
 */
package zen.ops.jwt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Holds the namespace's Vars and metadata in static fields. They are written once, during class
 * initialisation, and then read by load().
 */
public class core__init {

	/**
	 * Var for clojure.core/in-ns. load() calls its root with const__1 to make zen.ops.jwt.core the
	 * current namespace before any Var is defined.
	 */
	public static Var const__0;
	/**
	 * Symbol naming this namespace. It is passed to in-ns, and is compared with const__2 to decide
	 * whether the transaction step in load() runs.
	 */
	public static AFn const__1;
	public static AFn const__2;
	/**
	 * Each Var field is paired with the AFn field that follows it, which holds that Var's metadata
	 * map. For example, const__3 with const__12, const__13 with const__16, and so on. One
	 * exception: const__59 (algs) uses const__62 for metadata, while const__69 is the value bound
	 * to it.
	 */
	public static Var const__3;
	public static AFn const__12;
	public static Var const__13;
	public static AFn const__16;
	public static Var const__17;
	public static AFn const__20;
	public static Var const__21;
	public static AFn const__24;
	public static Var const__25;
	public static AFn const__28;
	public static Var const__29;
	public static AFn const__34;
	public static Var const__35;
	public static AFn const__38;
	public static Var const__39;
	public static AFn const__42;
	public static Var const__43;
	public static AFn const__46;
	public static Var const__47;
	public static AFn const__50;
	public static Var const__51;
	public static AFn const__54;
	public static Var const__55;
	public static AFn const__58;
	public static Var const__59;
	public static AFn const__62;
	/**
	 * Map from JWT algorithm keyword to JCA algorithm name, such as :RS256 -> "SHA256withRSA" or
	 * :HS512 -> "HmacSHA512". It becomes the root value of the private Var algs, not metadata.
	 */
	public static AFn const__69;
	public static Var const__70;
	public static AFn const__73;
	public static Var const__74;
	public static AFn const__77;
	/**
	 * The sign Var. load() reads its root twice: once to bind it, and again to bind generate to
	 * the same function object.
	 */
	public static Var const__78;
	public static AFn const__81;
	public static Var const__82;
	public static AFn const__84;
	public static Var const__85;
	public static AFn const__88;
	public static Var const__89;
	public static AFn const__92;
	public static Var const__93;
	public static AFn const__96;
	public static Var const__97;
	public static AFn const__100;
	public static Var const__101;
	public static AFn const__104;
	public static Var const__105;
	public static AFn const__108;
	public static Var const__109;
	public static AFn const__112;
	public static Var const__113;
	public static AFn const__116;
	public static Var const__117;
	public static AFn const__120;
	public static Var const__121;
	public static AFn const__124;
	public static Var const__125;
	public static AFn const__128;
	public static Var const__129;
	public static AFn const__132;
	public static Var const__133;
	public static AFn const__136;
	public static Var const__137;
	public static AFn const__140;

	/**
	 * Defines every public and private Var of the namespace in a fixed order. Steps that depend on
	 * earlier ones, such as generate copying sign's root, only work because of this order. It
	 * relies on __init0 and __init1 having filled the const__ fields; otherwise every setMeta and
	 * bindRoot would hit a null field.
	 */
	public static void load() {
		// First switches the current namespace with in-ns and runs the loading function, so that
		// Vars created later resolve in zen.ops.jwt.core. Any Throwable from this block, checked
		// or not, is rethrown unchanged through rethrow$.
		try {
			((IFn)const__0.getRawRoot()).invoke(const__1);
			((IFn)new core$loading__6737__auto____5344()).invoke();
			// The comparison of this namespace's symbol with clojure.core is always true here,
			// since the two symbols differ. So the transactional step runs on every load.
			if (!((Symbol)const__1).equals(const__2)) {
				// The setup function is run in an STM transaction through LockingTransaction, so
				// any refs it changes are updated atomically.
				LockingTransaction.runInTransaction((Callable)new core$fn__5346());
			}
			// Registers BouncyCastle at the end of the JCA provider list, so that key parsing and
			// signing can find its algorithms by name. Security.addProvider returns the position
			// it used, or -1 when a provider with the same name is already installed, so loading
			// the namespace twice adds nothing. The boxed return value is discarded.
			Integer.valueOf(Security.addProvider((Provider)new BouncyCastleProvider()));
			// Locals that hold each Var while its metadata and root are set. The order of
			// declaration matches the order of definition below.
			Var var__crypto_eq_QMARK_;
			Var var__decode64;
			Var var__encode64;
			Var var__safe_encode;
			Var var__safe_decode;
			Var var__pem_converter;
			Var var__get_only_private_key;
			Var var__get_private_key;
			Var var__private_key;
			Var var__read_key;
			Var var__get_public_key;
			Var var__public_key;
			Var var__algs;
			Var var__rsa_sign;
			Var var__hmac_sign;
			Var var__sign;
			Var var__generate;
			Var var__parse;
			Var var__rsa_verify;
			Var var__rsa_verify_nobase64;
			Var var__hmac_verify;
			Var var__verify;
			Var var__kp_generator;
			Var var__new_keypair;
			Var var__format_pem_string;
			Var var__private_key__GT_pem_string;
			Var var__public_key__GT_pem_string;
			Var var__generate_keypair;
			// crypto-eq? takes two arguments a and b. Its doc metadata describes a comparison of
			// characters or bytes whose timing does not depend on where they differ, though it can
			// still reveal the length of the data.
			var__crypto_eq_QMARK_ = const__3;
			((Var)var__crypto_eq_QMARK_).setMeta((IPersistentMap)const__12);
			((Var)var__crypto_eq_QMARK_).bindRoot(new core$crypto_eq_QMARK_());
			// decode64 and encode64 each take a single str argument. safe-encode and safe-decode
			// below each take s.
			var__decode64 = const__13;
			((Var)var__decode64).setMeta((IPersistentMap)const__16);
			((Var)var__decode64).bindRoot(new core$decode64());
			var__encode64 = const__17;
			((Var)var__encode64).setMeta((IPersistentMap)const__20);
			((Var)var__encode64).bindRoot(new core$encode64());
			var__safe_encode = const__21;
			((Var)var__safe_encode).setMeta((IPersistentMap)const__24);
			((Var)var__safe_encode).bindRoot(new core$safe_encode());
			var__safe_decode = const__25;
			((Var)var__safe_decode).setMeta((IPersistentMap)const__28);
			((Var)var__safe_decode).bindRoot(new core$safe_decode());
			// pem-converter takes no arguments. Its :tag metadata declares that it returns a
			// JcaPEMKeyConverter, so callers that use the result avoid reflection.
			var__pem_converter = const__29;
			((Var)var__pem_converter).setMeta((IPersistentMap)const__34);
			((Var)var__pem_converter).bindRoot(new core$pem_converter());
			// get-only-private-key takes key-info. get-private-key and get-public-key take
			// key-info plus a second parameter named _, which is ignored by convention.
			var__get_only_private_key = const__35;
			((Var)var__get_only_private_key).setMeta((IPersistentMap)const__38);
			((Var)var__get_only_private_key).bindRoot(new core$get_only_private_key());
			var__get_private_key = const__39;
			((Var)var__get_private_key).setMeta((IPersistentMap)const__42);
			((Var)var__get_private_key).bindRoot(new core$get_private_key());
			// private-key and public-key take key-str with an optional pass-phrase gathered from
			// rest arguments. read-key takes key-str only.
			var__private_key = const__43;
			((Var)var__private_key).setMeta((IPersistentMap)const__46);
			((Var)var__private_key).bindRoot(new core$private_key());
			var__read_key = const__47;
			((Var)var__read_key).setMeta((IPersistentMap)const__50);
			((Var)var__read_key).bindRoot(new core$read_key());
			var__get_public_key = const__51;
			((Var)var__get_public_key).setMeta((IPersistentMap)const__54);
			((Var)var__get_public_key).bindRoot(new core$get_public_key());
			var__public_key = const__55;
			((Var)var__public_key).setMeta((IPersistentMap)const__58);
			((Var)var__public_key).bindRoot(new core$public_key());
			// Binds algs to a plain map instead of a function, so callers look up an algorithm
			// name by applying the map to a keyword. A keyword that is not in the map gives nil.
			// The Var's metadata marks it :private.
			var__algs = const__59;
			((Var)var__algs).setMeta((IPersistentMap)const__62);
			((Var)var__algs).bindRoot(const__69);
			// rsa-sign is private and takes key and body, plus an optional alg. hmac-sign is
			// public and requires key, body and alg.
			var__rsa_sign = const__70;
			((Var)var__rsa_sign).setMeta((IPersistentMap)const__73);
			((Var)var__rsa_sign).bindRoot(new core$rsa_sign());
			var__hmac_sign = const__74;
			((Var)var__hmac_sign).setMeta((IPersistentMap)const__77);
			((Var)var__hmac_sign).bindRoot(new core$hmac_sign());
			// sign takes private-key and claims, plus an optional alg. Its function object is also
			// the root of generate below.
			var__sign = const__78;
			((Var)var__sign).setMeta((IPersistentMap)const__81);
			((Var)var__sign).bindRoot(new core$sign());
			// Binds generate to the function currently rooted in sign, not to the sign Var. If
			// sign is later rebound or redefined, generate keeps the old function. This line must
			// stay after sign's bindRoot; if it ran earlier, generate would get sign's unbound
			// root.
			var__generate = const__82;
			((Var)var__generate).setMeta((IPersistentMap)const__84);
			((Var)var__generate).bindRoot(const__78.getRawRoot());
			// parse takes a single jwt-str.
			var__parse = const__85;
			((Var)var__parse).setMeta((IPersistentMap)const__88);
			((Var)var__parse).bindRoot(new core$parse());
			// rsa-verify and rsa-verify-nobase64 share the argument order alg, public-key, body,
			// signature and the same doc text. hmac-verify takes alg, key, body, signature.
			var__rsa_verify = const__89;
			((Var)var__rsa_verify).setMeta((IPersistentMap)const__92);
			((Var)var__rsa_verify).bindRoot(new core$rsa_verify());
			var__rsa_verify_nobase64 = const__93;
			((Var)var__rsa_verify_nobase64).setMeta((IPersistentMap)const__96);
			((Var)var__rsa_verify_nobase64).bindRoot(new core$rsa_verify_nobase64());
			var__hmac_verify = const__97;
			((Var)var__hmac_verify).setMeta((IPersistentMap)const__100);
			((Var)var__hmac_verify).bindRoot(new core$hmac_verify());
			// verify takes jwt and public-key.
			var__verify = const__101;
			((Var)var__verify).setMeta((IPersistentMap)const__104);
			((Var)var__verify).bindRoot(new core$verify());
			// The key-pair helpers kp-generator and new-keypair each take a length. They are
			// private, as are format-pem-string (encoded, key-type) and the two ->pem-string
			// converters (key).
			var__kp_generator = const__105;
			((Var)var__kp_generator).setMeta((IPersistentMap)const__108);
			((Var)var__kp_generator).bindRoot(new core$kp_generator());
			var__new_keypair = const__109;
			((Var)var__new_keypair).setMeta((IPersistentMap)const__112);
			((Var)var__new_keypair).bindRoot(new core$new_keypair());
			var__format_pem_string = const__113;
			((Var)var__format_pem_string).setMeta((IPersistentMap)const__116);
			((Var)var__format_pem_string).bindRoot(new core$format_pem_string());
			var__private_key__GT_pem_string = const__117;
			((Var)var__private_key__GT_pem_string).setMeta((IPersistentMap)const__120);
			((Var)var__private_key__GT_pem_string).bindRoot(new core$private_key__GT_pem_string());
			var__public_key__GT_pem_string = const__121;
			((Var)var__public_key__GT_pem_string).setMeta((IPersistentMap)const__124);
			((Var)var__public_key__GT_pem_string).bindRoot(new core$public_key__GT_pem_string());
			// generate-keypair takes no arguments and, unlike the helpers above it, is public.
			var__generate_keypair = const__125;
			((Var)var__generate_keypair).setMeta((IPersistentMap)const__128);
			((Var)var__generate_keypair).bindRoot(new core$generate_keypair());
			// uuid, rand-str and gen-hs256-secret each take no arguments. Their locals are
			// declared right where they are bound, not with the others.
			Var var__uuid;
			var__uuid = const__129;
			((Var)var__uuid).setMeta((IPersistentMap)const__132);
			((Var)var__uuid).bindRoot(new core$uuid());
			Var var__rand_str;
			var__rand_str = const__133;
			((Var)var__rand_str).setMeta((IPersistentMap)const__136);
			((Var)var__rand_str).bindRoot(new core$rand_str());
			Var var__gen_hs256_secret;
			var__gen_hs256_secret = const__137;
			((Var)var__gen_hs256_secret).setMeta((IPersistentMap)const__140);
			((Var)var__gen_hs256_secret).bindRoot(new core$gen_hs256_secret());
		} catch(Throwable t) {throw rethrow$(t);}
	}

	/**
	 * Fills the first part of the static fields. The rest is set in __init1, and both must run
	 * before load() reads them.
	 */
	public static void __init0() {
		const__0 = ((Var)RT.var("clojure.core", "in-ns"));
		// Symbols are interned with a null namespace part, so they are plain names such as
		// zen.ops.jwt.core, not qualified ones.
		const__1 = ((AFn)(Symbol.intern((String)null, "zen.ops.jwt.core")));
		const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
		// RT.var returns the Var for that namespace and name, creating it if needed. At this point
		// the Var has no metadata and no root; load() supplies both.
		const__3 = ((Var)RT.var("zen.ops.jwt.core", "crypto-eq?"));
		// Metadata maps have :arglists (a list of argument vectors), an optional :doc string, and
		// the source-position keys :line, :column and :file. The :line values rise through the
		// file, following the order of definition.
		const__12 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "doc"), "Test whether two sequences of characters or bytes are equal in a way that\n  protects against timing attacks. Note that this does not prevent an attacker\n  from discovering the *length* of the data being compared.", RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__13 = ((Var)RT.var("zen.ops.jwt.core", "decode64"));
		const__16 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "str"))})), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__17 = ((Var)RT.var("zen.ops.jwt.core", "encode64"));
		const__20 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "str"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__21 = ((Var)RT.var("zen.ops.jwt.core", "safe-encode"));
		const__24 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"))})), RT.keyword((String)null, "line"), Integer.valueOf(28), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__25 = ((Var)RT.var("zen.ops.jwt.core", "safe-decode"));
		const__28 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"))})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__29 = ((Var)RT.var("zen.ops.jwt.core", "pem-converter"));
		// The :tag entry holds the Class object JcaPEMKeyConverter, resolved with RT.classForName.
		// Building this map therefore fails if BouncyCastle's PKIX classes are not on the
		// classpath.
		const__34 = ((AFn)(RT.map(RT.keyword((String)null, "tag"), RT.classForName("org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter"), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__35 = ((Var)RT.var("zen.ops.jwt.core", "get-only-private-key"));
		const__38 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-info"))})), RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__39 = ((Var)RT.var("zen.ops.jwt.core", "get-private-key"));
		const__42 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-info"), Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__43 = ((Var)RT.var("zen.ops.jwt.core", "private-key"));
		// The nested Tuple after & describes a destructured rest argument, so pass-phrase is
		// optional and at most its first value is used.
		const__46 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-str"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "pass-phrase")))})), RT.keyword((String)null, "line"), Integer.valueOf(56), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__47 = ((Var)RT.var("zen.ops.jwt.core", "read-key"));
		const__50 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-str"))})), RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__51 = ((Var)RT.var("zen.ops.jwt.core", "get-public-key"));
		const__54 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-info"), Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__55 = ((Var)RT.var("zen.ops.jwt.core", "public-key"));
		const__58 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key-str"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "pass-phrase")))})), RT.keyword((String)null, "line"), Integer.valueOf(76), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__59 = ((Var)RT.var("zen.ops.jwt.core", "algs"));
		// Metadata for algs has :private true and no :arglists, which fits a Var whose value is a
		// map.
		const__62 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(84), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__69 = ((AFn)(RT.map(RT.keyword((String)null, "RS256"), "SHA256withRSA", RT.keyword((String)null, "RS384"), "SHA384withRSA", RT.keyword((String)null, "RS512"), "SHA512withRSA", RT.keyword((String)null, "HS256"), "HmacSHA256", RT.keyword((String)null, "HS384"), "HmacSHA384", RT.keyword((String)null, "HS512"), "HmacSHA512")));
		const__70 = ((Var)RT.var("zen.ops.jwt.core", "rsa-sign"));
		const__73 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "alg")))})), RT.keyword((String)null, "doc"), "Function to sign data with RSA algorithm.", RT.keyword((String)null, "line"), Integer.valueOf(92), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__74 = ((Var)RT.var("zen.ops.jwt.core", "hmac-sign"));
		const__77 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "alg"))})), RT.keyword((String)null, "doc"), "Function to sign data with HMAC algorithm.", RT.keyword((String)null, "line"), Integer.valueOf(100), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__78 = ((Var)RT.var("zen.ops.jwt.core", "sign"));
		const__81 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "private-key"), Symbol.intern((String)null, "claims"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "alg")))})), RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__82 = ((Var)RT.var("zen.ops.jwt.core", "generate"));
		// generate's metadata has only position keys, with no :arglists or :doc, because its value
		// is taken from sign rather than built from its own definition.
		const__84 = ((AFn)(RT.map(RT.keyword((String)null, "line"), Integer.valueOf(119), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__85 = ((Var)RT.var("zen.ops.jwt.core", "parse"));
		const__88 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "jwt-str"))})), RT.keyword((String)null, "line"), Integer.valueOf(121), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__89 = ((Var)RT.var("zen.ops.jwt.core", "rsa-verify"));
		const__92 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "alg"), Symbol.intern((String)null, "public-key"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "signature"))})), RT.keyword((String)null, "doc"), "Function to verify data and signature with RSA algorithm.", RT.keyword((String)null, "line"), Integer.valueOf(130), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__93 = ((Var)RT.var("zen.ops.jwt.core", "rsa-verify-nobase64"));
		const__96 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "alg"), Symbol.intern((String)null, "public-key"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "signature"))})), RT.keyword((String)null, "doc"), "Function to verify data and signature with RSA algorithm.", RT.keyword((String)null, "line"), Integer.valueOf(138), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		// hmac-verify's Var is interned here, but its metadata const__100 is built at the start of
		// __init1. setMeta in load() therefore needs both methods to have run.
		const__97 = ((Var)RT.var("zen.ops.jwt.core", "hmac-verify"));
	}

	/**
	 * Fills the rest of the static fields, from hmac-verify's metadata through gen-hs256-secret.
	 */
	public static void __init1() {
		const__100 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "alg"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "body"), Symbol.intern((String)null, "signature"))})), RT.keyword((String)null, "doc"), "Function to verify data and signature with HMAC algorithm.", RT.keyword((String)null, "line"), Integer.valueOf(146), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__101 = ((Var)RT.var("zen.ops.jwt.core", "verify"));
		// The two-argument verify takes a whole token and a public key. The alg is not passed
		// separately here, unlike in rsa-verify and hmac-verify.
		const__104 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "jwt"), Symbol.intern((String)null, "public-key"))})), RT.keyword((String)null, "line"), Integer.valueOf(151), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__105 = ((Var)RT.var("zen.ops.jwt.core", "kp-generator"));
		const__108 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "length"))})), RT.keyword((String)null, "line"), Integer.valueOf(159), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__109 = ((Var)RT.var("zen.ops.jwt.core", "new-keypair"));
		const__112 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "length"))})), RT.keyword((String)null, "line"), Integer.valueOf(163), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__113 = ((Var)RT.var("zen.ops.jwt.core", "format-pem-string"));
		const__116 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "encoded"), Symbol.intern((String)null, "key-type"))})), RT.keyword((String)null, "line"), Integer.valueOf(167), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__117 = ((Var)RT.var("zen.ops.jwt.core", "private-key->pem-string"));
		const__120 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key"))})), RT.keyword((String)null, "line"), Integer.valueOf(180), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__121 = ((Var)RT.var("zen.ops.jwt.core", "public-key->pem-string"));
		const__124 = ((AFn)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "key"))})), RT.keyword((String)null, "line"), Integer.valueOf(194), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__125 = ((Var)RT.var("zen.ops.jwt.core", "generate-keypair"));
		const__128 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(199), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__129 = ((Var)RT.var("zen.ops.jwt.core", "uuid"));
		const__132 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(209), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__133 = ((Var)RT.var("zen.ops.jwt.core", "rand-str"));
		const__136 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(211), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
		const__137 = ((Var)RT.var("zen.ops.jwt.core", "gen-hs256-secret"));
		const__140 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(214), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/jwt/core.clj")));
	}

	/**
	 * Throws any Throwable, checked ones included, without wrapping. The unchecked cast to T is
	 * erased, so the original exception propagates unchanged. The RuntimeException return type
	 * lets callers write "throw rethrow$(t)" to satisfy flow analysis, even though the method
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Field set-up must come before load(), and __init0 before __init1 only because the fields
		// are split across the two methods.
		core__init.__init0();
		core__init.__init1();
		// Pushes thread bindings for the current namespace and class loader, using this class's
		// own loader, so that Vars and classes created during load() resolve in the right context.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("zen.ops.jwt.core__init").getClassLoader());
		// Runs the namespace body while those bindings are in place. An exception here propagates
		// out of class initialisation.
		try {
			load();
		} finally {
			// Pops the bindings pushed above, even when load() throws, so that the loading thread
			// is not left with a stale namespace and loader.
			Var.popThreadBindings();
		}
	}

}
