package zallavo.IDTE.studi2018.resources.caricamento;

/**
 * Eccezione di caricamento di una risorsa.
 */
public class CaricatoreRisorsaException extends Exception {

    public CaricatoreRisorsaException(Throwable cause) {
        super(cause);
    }
}
