/*
 * Contract for the app-wide object graph: the Application, its context and resources, and five
 * working directories, each reached through its own accessor.
 */
package com.zt.baseapp.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;

public interface BaseAppComponent {

    Application application();

    Context applicationContext();

    Resources resources();

    File exteriorFile();

    File rootFile();

    File cacheFile();

    File networkFile();

    File saveFiles();
}
