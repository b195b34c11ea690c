package com.elvivex.partner.ui.activities.variant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivex.partner.Host;
import com.elvivex.partner.helpers.HVariant;
import com.elvivex.partner.ui.activities.AConnect;
import com.elvivex.partner.ui.fragments.FLogin;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 3: choosing the country loads its cities; choosing a city stores the variant and restarts at the login. */
@RunWith(RobolectricTestRunner.class)
public class VariantTest {

    @Test
    public void aCountryOpensItsCities() {
        Host host = new Host().launch().tap("Poland");
        assertTrue(host.describe(), host.top() instanceof ACityVariant);
        assertEquals(Arrays.asList("Warsaw", "Krakow"), host.texts());
    }

    @Test
    public void aCityStoresTheVariantAndRestartsAtTheLogin() {
        Host host = new Host().launch().tap("Romania").tap("Cluj-Napoca");
        assertEquals("ro", HVariant.getCountryVariant());
        assertEquals(2, HVariant.getCityVariant());
        assertTrue(host.describe(), host.top() instanceof AConnect);
        assertTrue(host.describe(), host.fragments().get(host.fragments().size() - 1) instanceof FLogin);
        // the restarted splash loaded the configs: the login screen shows the server's translations, in the default language
        assertTrue(host.describe(), host.texts().contains("Ai uitat parola?"));
    }
}
