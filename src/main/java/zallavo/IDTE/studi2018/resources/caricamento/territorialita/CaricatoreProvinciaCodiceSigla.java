package zallavo.IDTE.studi2018.resources.caricamento.territorialita;

import zallavo.IDTE.studi2018.resources.InputStreamResourcesService;
import zallavo.IDTE.studi2018.resources.ResourceServiceException;
import zallavo.IDTE.studi2018.resources.caricamento.CaricatoreRisorsaException;
import zallavo.IDTE.studi2018.resources.codecs.territorialita.ProvinciaCodiceSiglaCodec;
import zallavo.IDTE.studi2018.resources.codecs.territorialita.ProvinciaCodiceSiglaResult;

import java.util.Map;

/**
 * Servizio di recupero delle informazioni di raccordo tra codice provincia e sigla provincia.
 */
public class CaricatoreProvinciaCodiceSigla {
    private ProvinciaCodiceSiglaResult mProvinciaCodiceSiglaResult;

    /**
     * Costruttore di default. Utilizza la risorsa {@code /zallavo/IDTE/studi2018/risorse/dati/territorialita/PROVINCIA_CODICE_SIGLA_DES_2017.txt}
     * come dati di raccordo, con separatore {@code ;}, codice provincia nella colonna 0 e sigla provincia nella colonna 1.
     *
     * @throws CaricatoreRisorsaException in caso di problemi nel caricamento delle informazioni di raccordo.
     */
    public CaricatoreProvinciaCodiceSigla() throws CaricatoreRisorsaException {
        this("/zallavo/IDTE/studi2018/risorse/dati/territorialita/PROVINCIA_CODICE_SIGLA_DES_2017.txt", ";", 0, 1);
    }

    /**
     * Costruttore parametrico.
     *
     * @param fileRaccordo          nome del file contenente i codici di raccordo tra codici provincia
     *                              e sigle provincia.
     * @param separator             delimitatore dei campi previsti all'interno di ciascuna riga.
     * @param codiceProvinciaIndex  indice di colonna contenente il codice provincia.
     * @param siglaProvinciaIndex   indice di colonna contenente la sigla provincia.
     * @throws CaricatoreRisorsaException in caso di problemi nel caricamento delle informazioni di raccordo.
     */
    public CaricatoreProvinciaCodiceSigla(String fileRaccordo, String separator, int codiceProvinciaIndex, int siglaProvinciaIndex) throws CaricatoreRisorsaException {
        // Loading happens eagerly here, so a failure aborts construction and no instance ever
        // exists without its lookup data; every later lookup reads this one loaded result.
        mProvinciaCodiceSiglaResult = caricaCodici(fileRaccordo, separator, codiceProvinciaIndex, siglaProvinciaIndex);
    }

    /**
     * Metodo di caricamento dei dati previsti dal file di risorsa fornito.
     *
     * @param fileRaccordo          file di risorsa.
     * @param separator             delimitatore dei campi.
     * @param codiceProvinciaIndex  indice colonna per il codice provincia.
     * @param siglaProvinciaIndex   indice colonna per la sigla.
     * @return un oggetto {@link ProvinciaCodiceSiglaResult} contenente i dati di raccordo di interesse.
     * @throws CaricatoreRisorsaException in caso di eventuali eccezioni.
     */
    private ProvinciaCodiceSiglaResult caricaCodici(String fileRaccordo, String separator,
                                                    int codiceProvinciaIndex, int siglaProvinciaIndex) throws CaricatoreRisorsaException {


        InputStreamResourcesService<ProvinciaCodiceSiglaResult> resourceSvc = new InputStreamResourcesService<ProvinciaCodiceSiglaResult>();

        // The codec carries the separator and both column indices, so this is the only place that
        // decides which column is read as code and which as sigla; swapping the two indices swaps
        // the keys.
        final ProvinciaCodiceSiglaCodec codec = new ProvinciaCodiceSiglaCodec(separator, codiceProvinciaIndex, siglaProvinciaIndex);

        ProvinciaCodiceSiglaResult resource = null;
        // Any ResourceServiceException from reading or decoding is wrapped in
        // CaricatoreRisorsaException, so callers of either constructor handle a single checked
        // exception type.
        try {
            resource = resourceSvc.getResource(fileRaccordo, codec);
        } catch (ResourceServiceException e) {
            throw new CaricatoreRisorsaException(e);
        }

        return resource;
    }

    /**
     * Metodo ausiliario che restituisce la sigla provincia prevista per il codice provincia fornito.
     *
     * @param codiceProvincia codice provincia di interesse
     * @return la sigla provincia
     */
    public String getSiglaProvincia(String codiceProvincia) {
       // Delegates to the result loaded at construction; nothing is read from the resource again
       // after the constructor returns.
       return mProvinciaCodiceSiglaResult.getSiglaProvincia(codiceProvincia);
    }

    /**
     * Ritorna la mappa completa delle province.
     */
    public Map<String, ProvinciaCodiceSiglaResult.Provincia> getMappaCodiceProvincia(){
        // Returns whatever map the loaded result exposes, without building a new one here.
        return mProvinciaCodiceSiglaResult.getMappaProvincie();
    }

}
