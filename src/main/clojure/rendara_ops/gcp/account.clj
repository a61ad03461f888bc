;; Walks a namespaced Account resource through GCP service-account setup, one step per reconcile
;; call. The reconcile method picks a step from the status's :status value. Each step calls GCP or
;; Kubernetes through the :gcp or :k8s client in ctx, then patches the status to name the next
;; step. The steps are: find or create the account, grant it bucket access, then create a key and
;; store it in a Secret.
(ns rendara-ops.gcp.account
  (:require [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [rendara-ops.utils :as utils]
            [zen.ops.gcp.core :as gcp]))

(def kind 'k8s.rendara.gcp.v1/Account)

;; Returns the whole response when it has :error, otherwise the value under :result at pth; for
;; example, [:accounts] reads [:result :accounts].
(defn err-or [res pth]
  (if (:error res)
    res
    (get-in res (into [:result] pth))))

(defn sa-list
  [ztx {t :gcp} {proj :project}]
  (err-or (gcp/op ztx t {:method 'gcp.iam.v1/projects-serviceAccounts-list :params {:name (str "projects/" proj)}}) [:accounts]))

(defn sa-iam
  [ztx {t :gcp} sa]
  (gcp/op ztx t {:method 'gcp.iam.v1/projects-serviceAccounts-getIamPolicy :params {:resource (:name sa)}}))

(defn sa-create
  [ztx {t :gcp} {proj :project sa :account}]
  ;; The account's :id becomes accountId, and the remaining keys, here the description, form the
  ;; service account body.
  (gcp/op ztx t
          {:method 'gcp.iam.v1/projects-serviceAccounts-create
           :params {:name (str "projects/" proj)
                    :body {:accountId (:id sa)
                           :serviceAccount (dissoc sa :id)}}}))

;; an existing service account is recognised by its description "name:<id>"
(defn sa-ensure
  [ztx {t :gcp :as ctx} {proj :project sa :account :as opts}]
  (let [accs (sa-list ztx ctx opts)
        acc (first (filter (fn [acc] (= (:description acc) (str "name:" (:id sa)))) accs))]
    ;; Wraps a found account as {:result acc}, so callers read both branches like a gcp/op
    ;; response.
    (if acc
      {:result acc}
      (sa-create ztx ctx opts))))

(defn add-to-policy  [policy role email]
  ;; Appends a one-member binding rather than merging into an existing binding for the same role.
  (update policy :bindings conj {:role role :members [(str "serviceAccount:" email)]}))

(defn get-bucket-policy
  [ztx {t :gcp} {bucket :bucket}]
  (gcp/op ztx t {:method 'gcp.storage.v1/buckets-getIamPolicy
                 :params {:bucket bucket}}))

(defn set-bucket-policy
  [ztx {t :gcp :as ctx} {bucket :bucket role :role sa-email :email :as opts}]
  ;; Reads the current policy, adds the binding and writes back only :bindings; if the read fails,
  ;; its response is returned and nothing is written.
  (let [resp (get-bucket-policy ztx ctx opts)
        policy (get resp :result)
        err (get resp :error)]
    (if err resp
        (let [new-policy (add-to-policy policy role sa-email)]
          (gcp/op ztx t {:method 'gcp.storage.v1/buckets-setIamPolicy
                         :params {:bucket bucket :body (select-keys new-policy [:bindings])}})))))
(defn set-bucket-admin
  [ztx ctx {bucket :bucket sa-email :email :as opts}]
  (set-bucket-policy ztx ctx (assoc opts :role "roles/storage.objectAdmin")))

(defn account-name [{{nm :name ns :namespace} :metadata}]
  ;; Namespace "prod" and name "db" give "prod-db", so resources with the same name in different
  ;; namespaces get distinct account ids.
  (str ns "-" nm))

(defn create-account [ztx ctx acc]
  (let [spec (:spec acc)
        metadata (select-keys (:metadata acc) [:name :namespace])
        acc-name (account-name acc)
        patch-status (fn [st] (utils/patch-status ztx ctx acc st))]
    (println ::create acc)
    ;; The id and the description both come from account-name, which is what sa-ensure matches on.
    (let [resp (sa-ensure ztx ctx {:project (:project spec)
                                   :account {:id (account-name acc)
                                             :description (str "name:" acc-name)}})
          err (get resp :error)
          res (get resp :result)]
      (if err
        (patch-status {:status "create-failed" :error (pr-str err)})
        ;; Stores the account email, which grant-permissions and copy-keys later read from status.
        (patch-status {:status "grant-permissions" :email (:email res) :name (:name res)})))))

(defn grant-permissions [ztx ctx acc]
  (let [spec (:spec acc) metadata (select-keys (:metadata acc) [:name :namespace])
        status (:status acc)
        patch-status (fn [st] (utils/patch-status ztx ctx acc st))]
    (let [resp  (set-bucket-admin ztx ctx {:bucket (:bucket spec) :email (:email status)})
          err (get resp :error)
          res (get resp :result)]
      (if err
        ;; On error the status stays "grant-permissions", so the next reconcile retries the grant.
        (patch-status {:status "grant-permissions" :error (pr-str err)})
        (patch-status {:status "copy-keys" :bucket (:bucket spec)})))))

(defn copy-keys [ztx ctx acc]
  (let [spec (:spec acc) metadata (select-keys (:metadata acc) [:name :namespace])
        status (:status acc)
        patch-status (fn [st] (utils/patch-status ztx ctx acc st))]
    ;; Each call creates a new key for the account named by the project and the stored email.
    (let [resp (gcp/op ztx (:gcp ctx) {:method 'gcp.iam.v1/projects-serviceAccounts-keys-create
                                       :params {:name (str "projects/" (:project spec) "/serviceAccounts/" (:email status))
                                                :body {}}})
          err (get resp :error)
          sa-keys (get resp :result)]
      (if err
        (patch-status {:status "copy-keys-error" :error (pr-str err)})
        ;; privateKeyData is already base64, the form a Secret's data expects, so it is stored as
        ;; is under gcp.json in "<name>-account".
        (let [secret-name (str (:name metadata) "-account")
              secret-resp (k8s/do-apply ztx (:k8s ctx)
                                  {:k8s/type 'k8s.v1/Secret
                                   :metadata {:name secret-name :namespace (:namespace metadata)}
                                   :data {"gcp.json" (:privateKeyData sa-keys)}})
              err (get secret-resp :error)
              res (get secret-resp :result)]
          (if err
            (patch-status {:status "copy-keys-secret-error" :error (pr-str err)})
            (patch-status {:status "active" :secret secret-name})))))))

(defn check-account [ztx ctx resource]
  ;; Only prints; nothing is checked or patched.
  (println ::check))

;; status flow: new -> grant-permissions -> copy-keys -> active; a failed step is tried again
(defmethod rendara-ops.utils/reconcile kind
  [ztx ctx crd resource]
  ;; A resource with no status yet is treated as "new".
  (let [st (get-in resource [:status :status] "new")]
    (println ::reconcile st resource)
    (case st
      ("new" "create-failed") (create-account ztx ctx resource)
      "grant-permissions" (grant-permissions ztx ctx resource)
      ("copy-keys" "copy-keys-error" "copy-keys-secret-error") (copy-keys ztx ctx resource)
      "active"            (check-account ztx ctx resource))))
