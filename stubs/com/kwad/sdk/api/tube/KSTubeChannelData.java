/* Stand-in for the Kuaishou content SDK's tube channel (see com.kwad.sdk.api.KsAdSDK). */
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
}
