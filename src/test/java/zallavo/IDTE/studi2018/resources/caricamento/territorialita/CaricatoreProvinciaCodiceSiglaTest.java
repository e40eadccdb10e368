/*
 * Tests CaricatoreProvinciaCodiceSigla with its default table and with a resource, separator and
 * column indexes passed to the constructor. Load failures are expected from the constructor alone,
 * as a CaricatoreRisorsaException.
 */
package zallavo.IDTE.studi2018.resources.caricamento.territorialita;

import org.junit.Test;
import zallavo.IDTE.studi2018.resources.caricamento.CaricatoreRisorsaException;
import zallavo.IDTE.studi2018.resources.codecs.territorialita.ProvinciaCodiceSiglaResult;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CaricatoreProvinciaCodiceSiglaTest {
    private static final String RISORSA_TEST = "/province_test.txt";

    @Test
    public void tabellaPredefinita() throws CaricatoreRisorsaException {
        CaricatoreProvinciaCodiceSigla caricatore = new CaricatoreProvinciaCodiceSigla();
        assertEquals("TO", caricatore.getSiglaProvincia("001"));
        assertEquals("RM", caricatore.getSiglaProvincia("058"));
        assertEquals("SU", caricatore.getSiglaProvincia("111"));
        // Code "104" is expected to be absent from the default table, so the lookup returns null
        // instead of throwing.
        assertNull(caricatore.getSiglaProvincia("104"));
    }

    @Test
    public void tabellaPropriaConSeparatoreEColonne() throws CaricatoreRisorsaException {
        // Indexes 1 and 2 put the code in the second field and the abbreviation in the third,
        // split on a literal pipe.
        CaricatoreProvinciaCodiceSigla caricatore = new CaricatoreProvinciaCodiceSigla(RISORSA_TEST, "|", 1, 2);
        assertEquals("RM", caricatore.getSiglaProvincia("058"));
    }

    @Test
    public void mappaCompletaPerCodice() throws CaricatoreRisorsaException {
        Map<String, ProvinciaCodiceSiglaResult.Provincia> mappa = new CaricatoreProvinciaCodiceSigla().getMappaCodiceProvincia();
        // The default table is expected to hold exactly 107 distinct codes.
        assertEquals(107, mappa.size());
        assertEquals("VB", mappa.get("103").getSigla());
    }

    @Test(expected = CaricatoreRisorsaException.class)
    public void risorsaMancante() throws CaricatoreRisorsaException {
        new CaricatoreProvinciaCodiceSigla("/mancante.txt", ";", 0, 1);
    }

    @Test(expected = CaricatoreRisorsaException.class)
    public void rigaSenzaColonna() throws CaricatoreRisorsaException {
        // Column index 3 is expected to exceed the fields of the test file's lines, so
        // construction fails.
        new CaricatoreProvinciaCodiceSigla(RISORSA_TEST, "|", 1, 3);
    }
}
