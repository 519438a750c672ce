/*
 * Pairs a list with a status and a message for a list controller.
 */
package app.resource;

import java.util.List;

/**
 * Data handed to a list controller with its state: the rows, and the message the empty view
 * shows. A list that has arrived is a success.
 */
public final class Resource<T extends List<?>> {
    public enum Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    private final Status status;
    private final T data;
    private final String message;

    /**
     * The only constructor always sets SUCCESS, so LOADING and ERROR never come from this class.
     * The data may be an empty list, which is when the message matters.
     */
    public Resource(T data, String message) {
        this.status = Status.SUCCESS;
        this.data = data;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
