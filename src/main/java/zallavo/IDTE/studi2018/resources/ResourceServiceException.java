package zallavo.IDTE.studi2018.resources;

/**
 * Eccezione di lettura o decodifica di una risorsa.
 */
public class ResourceServiceException extends Exception {

    public ResourceServiceException(String message) {
        super(message);
    }

    public ResourceServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
