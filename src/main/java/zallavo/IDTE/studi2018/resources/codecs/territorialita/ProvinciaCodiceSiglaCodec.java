/*
 * Decodes a UTF-8, line-by-line stream into a ProvinciaCodiceSiglaResult. Each line is split on a
 * literal separator, and the two configured column indexes pick the province code and the
 * abbreviation. Entries are collected by code in the order they are read, and the constructor
 * fixes the separator and indexes for every later decode call.
 */
package zallavo.IDTE.studi2018.resources.codecs.territorialita;

import zallavo.IDTE.studi2018.resources.ResourceServiceException;
import zallavo.IDTE.studi2018.resources.codecs.ResourceCodec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Codec delle righe di raccordo tra codice provincia e sigla provincia.
 */
public class ProvinciaCodiceSiglaCodec implements ResourceCodec<ProvinciaCodiceSiglaResult> {
    private String mSeparator;
    private int mCodiceProvinciaIndex;
    private int mSiglaProvinciaIndex;

    public ProvinciaCodiceSiglaCodec(String separator, int codiceProvinciaIndex, int siglaProvinciaIndex) {
        mSeparator = separator;
        mCodiceProvinciaIndex = codiceProvinciaIndex;
        mSiglaProvinciaIndex = siglaProvinciaIndex;
    }

    /**
     * @throws ResourceServiceException se una riga non ha le colonne previste.
     */
    @Override
    public ProvinciaCodiceSiglaResult decode(InputStream is) throws IOException, ResourceServiceException {
        Map<String, ProvinciaCodiceSiglaResult.Provincia> mappa = new LinkedHashMap<String, ProvinciaCodiceSiglaResult.Provincia>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        String riga;
        while ((riga = reader.readLine()) != null) {
            // Pattern.quote makes the separator literal, so "|" splits on a pipe instead of acting
            // as regex alternation. The limit of -1 keeps trailing empty fields, so "058|RM|"
            // gives three fields.
            String[] campi = riga.split(Pattern.quote(mSeparator), -1);
            // Both indexes must be below the field count: with indexes 1 and 3, a three-field line
            // fails because 3 >= 3. An empty line yields one field, so it passes only when both
            // indexes are 0.
            if (campi.length <= Math.max(mCodiceProvinciaIndex, mSiglaProvinciaIndex)) {
                throw new ResourceServiceException("Riga senza le colonne previste: " + riga);
            }
            // A repeated code replaces the earlier value, but LinkedHashMap keeps the key in its
            // first position.
            mappa.put(campi[mCodiceProvinciaIndex],
                    new ProvinciaCodiceSiglaResult.Provincia(campi[mCodiceProvinciaIndex], campi[mSiglaProvinciaIndex]));
        }
        return new ProvinciaCodiceSiglaResult(mappa);
    }
}
