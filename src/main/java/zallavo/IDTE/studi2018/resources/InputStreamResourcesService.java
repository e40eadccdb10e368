package zallavo.IDTE.studi2018.resources;

import zallavo.IDTE.studi2018.resources.codecs.ResourceCodec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Servizio di lettura delle risorse dal classpath.
 *
 * @param <T> tipo del risultato decodificato.
 */
public class InputStreamResourcesService<T> {

    /**
     * Apre la risorsa e la decodifica con il codec fornito.
     *
     * @throws ResourceServiceException se la risorsa manca o non si legge o decodifica.
     */
    public T getResource(String resourceName, ResourceCodec<T> codec) throws ResourceServiceException {
        try (InputStream is = getClass().getResourceAsStream(resourceName)) {
            if (is == null) {
                throw new ResourceServiceException("Risorsa non trovata: " + resourceName);
            }
            return codec.decode(is);
        } catch (IOException e) {
            throw new ResourceServiceException("Errore di lettura della risorsa " + resourceName, e);
        }
    }
}
