package io.github.belnenix.sipgateway.core.api;

/**
 * Optional extension: store SIP transaction context by transaction key.
 */
public interface TransactionContextStore<K, V> {

    /**
     * ttlMillis gives how long the context is kept, in milliseconds.
     */
    void save(K transactionKey, V context, long ttlMillis);

    V find(K transactionKey);

    void remove(K transactionKey);
}
