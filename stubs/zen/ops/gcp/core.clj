;; Stand-in for the zen.ops Google Cloud client; Google Cloud is a host these machines lack. op
;; keeps what is created in memory, one collection per API and method prefix: a method
;; gcp.API/coll-verb creates (insert, create), reads (get), changes (update, set..., enable),
;; deletes (delete) or lists (list) the items of coll. Items are keyed by the last path segment
;; of :bucket, :resource, :projectId or :name in the params, or of their body's name; a create
;; remembers its parent (:parent, :name or :project) and a list keeps the items under the
;; asked parent (a trailing - matches any), answering under the last word of the collection
;; (serviceAccounts answer under :accounts). IAM policies are kept per resource; a service account
;; gets an email and a key its data.
(ns zen.ops.gcp.core
  (:require [clojure.string :as str]))

(defonce store (atom {}))

(defn load-api-discovery [ztx] (swap! ztx assoc :gcp/discovery true) :ok)

(defn load-api [ztx api] (swap! ztx update :gcp/apis (fnil conj #{}) api) :ok)

(defn service-account [path] {:path path})

(defn get-token [account opts] (str "token-for-" (:path account)))

(defn- last-segment [s] (when s (last (str/split (str s) #"/"))))

(defn- new-item [parent body]
  (let [item (merge (dissoc body :serviceAccount :cluster) (:serviceAccount body) (:cluster body))]
    (cond
      (:accountId item)
      (let [email (str (:accountId item) "@" (last-segment parent) ".iam.gserviceaccount.com")]
        (assoc item :email email :name (str parent "/serviceAccounts/" email)))
      (some item [:name :projectId]) item
      :else (let [id (str (java.util.UUID/randomUUID))]
              (assoc item :name (str parent "/keys/" id)
                     :privateKeyData (.encodeToString (java.util.Base64/getEncoder)
                                                      (.getBytes (pr-str {:key id :account (last-segment parent)}))))))))

(defn op [ztx token {method :method {body :body :as params} :params}]
  (let [parts (str/split (name method) #"-")
        verb (last parts)
        coll [(namespace method) (str/join "-" (butlast parts))]
        id (last-segment (some #(get params %) [:bucket :resource :projectId :name]))
        items (get @store coll {})
        not-found {:error {:code 404 :message (str "Not found " id)}}]
    (cond
      (#{"insert" "create"} verb)
      (let [parent (some #(get params %) [:parent :name :project])
            item (new-item parent body)
            k (last-segment (or (:email item) (:name item) (:projectId item)))]
        (swap! store assoc-in [coll k] (with-meta item {:parent parent}))
        {:result item})
      (= "list" verb)
      (let [under (str/replace (str (some #(get params %) [:parent :name :project])) #"-$" "")
            found (vec (filter #(str/starts-with? (str (:parent (meta %))) under) (vals items)))]
        {:result {(keyword (str/lower-case (last (str/split (last (butlast parts)) #"(?=[A-Z])")))) found
                  :items found}})
      (= "getIamPolicy" verb) {:result (get-in @store [:iam id] {:bindings []})}
      (= "setIamPolicy" verb) {:result (get-in (swap! store assoc-in [:iam id] body) [:iam id])}
      (nil? (get items id)) not-found
      (= "get" verb) {:result (get items id)}
      (= "delete" verb) (do (swap! store update coll dissoc id) {:result {}})
      (re-find #"^(update|set|enable)" verb)
      {:result (get-in (swap! store update-in [coll id] merge body) [coll id])}
      :else {:error {:code 501 :message (str "Not in the stand-in: " method)}})))
