/*
 * Glide app module that turns off the lookup of Glide modules declared in the manifest.
 */
package com.quariria.dk.util;

import com.bumptech.glide.module.AppGlideModule;

public class GeneratedAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
