package com.melnelor.dasc.data.notification.api;

/**
 * Receiver of data notifications; each method is given the event's JSON text.
 */
public interface DataNotifiable {

    /**
     * Called for rows of operation type 1; modify for 2, delete for 3.
     */
    boolean add(String data);

    boolean modify(String data);

    boolean delete(String data);
}
