/*
 * Checks, under Robolectric, that custom audience, ad, trusted-bidding and request objects built
 * through Trace$$ExternalSyntheticApiModelOutline0 keep the values given to them. One shared URI
 * is fed into every field, so each check compares against the same value.
 */
package androidx.tracing;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdServicesBuildersTest {

    @Test
    public void factoriesBuildRequestsFromTheGivenValues() {
        Uri uri = Uri.parse("https://ads.example/a");
        // Two calls are expected to give different objects; the test fails if one instance is
        // returned both times.
        assertNotSame(Trace$$ExternalSyntheticApiModelOutline0.m(), Trace$$ExternalSyntheticApiModelOutline0.m());
        // The audience is assembled in one chain with a single ad and trusted-bidding data. Then
        // its first ad's render URI and its bidding keys are read back.
        CustomAudience audience = Trace$$ExternalSyntheticApiModelOutline0.m_2()
                .setBuyer(AdTechIdentifier.fromString("ads.example")).setName("live")
                .setDailyUpdateUri(uri).setBiddingLogicUri(uri)
                .setAds(singletonList(Trace$$ExternalSyntheticApiModelOutline0.m().setRenderUri(uri).setMetadata("{}").build()))
                .setTrustedBiddingData(Trace$$ExternalSyntheticApiModelOutline0.m_3()
                        .setTrustedBiddingUri(uri).setTrustedBiddingKeys(singletonList("k")).build())
                .build();
        assertEquals(uri, audience.getAds().get(0).getRenderUri());
        assertEquals(singletonList("k"), audience.getTrustedBiddingData().getTrustedBiddingKeys());

        // For the source and trigger requests, the URI goes into both the single parameter and the
        // request itself. Only the first parameter's registration URI is compared.
        assertEquals(uri, Trace$$ExternalSyntheticApiModelOutline0.m(singletonList(
                Trace$$ExternalSyntheticApiModelOutline0.m(uri).build()), uri).build().getSourceParams().get(0).getRegistrationUri());
        assertEquals(uri, Trace$$ExternalSyntheticApiModelOutline0.m_6(singletonList(
                Trace$$ExternalSyntheticApiModelOutline0.m_5(uri).build()), uri).build().getTriggerParams().get(0).getRegistrationUri());
        // The domain list and the SDK name must come back unchanged after the build.
        assertEquals(singletonList(uri),
                Trace$$ExternalSyntheticApiModelOutline0.m_4().setDomainUris(singletonList(uri)).build().getDomainUris());
        assertEquals("sdk", Trace$$ExternalSyntheticApiModelOutline0.m_7().setAdsSdkName("sdk").build().getAdsSdkName());
    }
}
