package com.selvarex.lib_base.net;

/** Marks an app's Retrofit service interface, as handed to the bases by onLibApiCreate. */
public interface LibApi {
}
