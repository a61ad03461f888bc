;; Stand-in for the zen.ops Google Cloud client; Google Cloud is a host these machines lack. op
;; keeps what is created in memory, one collection per API and method prefix: a method
;; gcp.API/coll-verb creates (insert, create), reads (get), updates (update, set...), deletes
;; (delete) or lists (list) the items of coll, keyed by the first of :name, :bucket or :resource in
;; its params or body. A list answers under the collection's last word and :items.
(ns zen.ops.gcp.core
  (:require [clojure.string :as str]))

(defonce store (atom {}))

(defn load-api-discovery [ztx] (swap! ztx assoc :gcp/discovery true) :ok)

(defn load-api [ztx api] (swap! ztx update :gcp/apis (fnil conj #{}) api) :ok)

(defn service-account [path] {:path path})

(defn get-token [account opts] (str "token-for-" (:path account)))

(defn op [ztx token {method :method params :params body :body}]
  (let [parts (str/split (name method) #"-")
        verb (last parts)
        coll [(namespace method) (str/join "-" (butlast parts))]
        id (some #(get params %) [:name :bucket :resource])
        id (or id (some #(get body %) [:name :projectId :accountId]))
        items (get @store coll {})]
    (cond
      (#{"insert" "create"} verb)
      (let [res (merge body (select-keys params [:project :parent]) (when id {:name id}))]
        (swap! store assoc-in [coll id] res)
        {:result res})
      (= "get" verb) (if-let [r (get items id)] {:result r} {:error {:code 404 :message (str "Not found " id)}})
      (= "delete" verb) (if (get items id)
                          (do (swap! store update coll dissoc id) {:result {}})
                          {:error {:code 404 :message (str "Not found " id)}})
      (= "list" verb) {:result {(keyword (last (butlast parts))) (vec (vals items)) :items (vec (vals items))}}
      :else (let [res (merge (get items id) body params)]
              (swap! store assoc-in [coll id] res)
              {:result res}))))
