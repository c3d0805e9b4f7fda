/*
 * Tests two ApiSupplier providers: the check on the base URL and the provider of empty stores.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import store.LocalStore;

public class ApiSupplierTest {
    /** The system property that Utils.decode reads for the hidden base URL. */
    static final String BASE_URL = "aHR0cHM6Ly9tb3JlLWFwcHMucnUvs";

    @Test
    public void baseUrlMustEndInSlash() {
        // A base URL without a trailing slash must make RETROFIT_PROVIDER throw, quoting the URL.
        System.setProperty(BASE_URL, "http://127.0.0.1:9/check");
        try {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, ApiSupplier.RETROFIT_PROVIDER::invoke);
            assertEquals("baseUrl must end in /: http://127.0.0.1:9/check", e.getMessage());
        } finally {
            // Cleared in finally so later tests never inherit this URL.
            System.clearProperty(BASE_URL);
        }
    }

    @Test
    public void emptyProviderMakesANewStoreEachCall() {
        Object store = ApiSupplier.EMPTY_PROVIDER.invoke();
        assertTrue(store instanceof LocalStore);
        // Each call returns a distinct store.
        assertNotSame(store, ApiSupplier.EMPTY_PROVIDER.invoke());
    }
}
