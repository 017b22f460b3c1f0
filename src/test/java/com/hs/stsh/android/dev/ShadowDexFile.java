package com.hs.stsh.android.dev;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no dex: a DexFile opened on the app's "APK" lists nothing. This shadow makes
 * DexFile.entries() list the classes that ARouter's dex scan looks for (package
 * com.alibaba.android.arouter.routes) from the JVM class path instead, so ARouter.init() finds the
 * route tables by itself, in debug mode too.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
  static final String PKG = "com/alibaba/android/arouter/routes";

  @Implementation
  protected Enumeration<String> entries() throws IOException, URISyntaxException {
    List<String> names = new ArrayList<>();
    Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(PKG);
    while (roots.hasMoreElements()) {
      URL u = roots.nextElement();
      if (u.getProtocol().equals("file")) {
        File[] files = new File(u.toURI()).listFiles();
        if (files != null) for (File f : files) add(names, PKG + "/" + f.getName());
      } else if (u.getProtocol().equals("jar")) {
        try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
          for (JarEntry e : Collections.list(jar.entries())) if (e.getName().startsWith(PKG + "/")) add(names, e.getName());
        }
      }
    }
    return Collections.enumeration(names);
  }

  private static void add(List<String> names, String path) {
    if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
  }
}
