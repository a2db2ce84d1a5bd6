/*
 * Static factories that each construct and return a new Android ad-services builder, left for the
 * caller to configure and build. The builders cover ad data, custom audiences, trusted bidding
 * data, measurement deletion and web source or trigger registration, and topics requests. The
 * class has no fields, so calls share no state and can come in any order.
 */
package androidx.tracing;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static android.adservices.common.AdData.Builder m() {
        return new android.adservices.common.AdData.Builder();
    }

    public static android.adservices.customaudience.CustomAudience.Builder m_2() {
        return new android.adservices.customaudience.CustomAudience.Builder();
    }

    public static android.adservices.customaudience.TrustedBiddingData.Builder m_3() {
        return new android.adservices.customaudience.TrustedBiddingData.Builder();
    }

    public static void m_8() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    public static android.adservices.measurement.DeletionRequest.Builder m_4() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }

    /**
     * The uri goes straight to the WebSourceParams.Builder constructor. Java picks among m(),
     * m(Uri) and m(List, Uri) by the number and types of the arguments.
     */
    public static android.adservices.measurement.WebSourceParams.Builder m(android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceParams.Builder(uri);
    }

    /**
     * The list and uri reach the constructor in the same order. The method adds no checks, so any
     * handling of null or empty input is left to the builder.
     */
    public static android.adservices.measurement.WebSourceRegistrationRequest.Builder m(java.util.List list, android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static android.adservices.measurement.WebTriggerParams.Builder m_5(android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(uri);
    }

    /**
     * Passes its arguments through the same way as m(List, Uri), but returns a builder for a web
     * trigger registration request instead of a source one.
     */
    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder m_6(java.util.List list, android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static android.adservices.topics.GetTopicsRequest.Builder m_7() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }
}
