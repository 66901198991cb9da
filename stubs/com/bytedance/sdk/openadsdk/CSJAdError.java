// Stand-in for the Pangle ad SDK's CSJAdError (com.bytedance.sdk.openadsdk), not served here: the
// stand-in's ads never fail, so none is ever made.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
