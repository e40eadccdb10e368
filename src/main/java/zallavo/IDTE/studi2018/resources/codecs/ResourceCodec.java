package zallavo.IDTE.studi2018.resources.codecs;

import zallavo.IDTE.studi2018.resources.ResourceServiceException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodifica il contenuto di una risorsa.
 *
 * @param <T> tipo del risultato.
 */
public interface ResourceCodec<T> {

    T decode(InputStream is) throws IOException, ResourceServiceException;
}
