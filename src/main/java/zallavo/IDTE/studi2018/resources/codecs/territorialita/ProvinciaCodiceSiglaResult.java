package zallavo.IDTE.studi2018.resources.codecs.territorialita;

import java.util.Map;

/**
 * Dati di raccordo tra codice provincia e sigla provincia.
 */
public class ProvinciaCodiceSiglaResult {
    private Map<String, Provincia> mMappaProvincie;

    public ProvinciaCodiceSiglaResult(Map<String, Provincia> mappaProvincie) {
        mMappaProvincie = mappaProvincie;
    }

    /**
     * @return la sigla del codice provincia fornito, {@code null} se assente.
     */
    public String getSiglaProvincia(String codiceProvincia) {
        Provincia provincia = mMappaProvincie.get(codiceProvincia);
        return provincia == null ? null : provincia.getSigla();
    }

    public Map<String, Provincia> getMappaProvincie() {
        return mMappaProvincie;
    }

    /**
     * Codice e sigla di una provincia.
     */
    public static class Provincia {
        private String mCodice;
        private String mSigla;

        public Provincia(String codice, String sigla) {
            mCodice = codice;
            mSigla = sigla;
        }

        public String getCodice() {
            return mCodice;
        }

        public String getSigla() {
            return mSigla;
        }
    }
}
