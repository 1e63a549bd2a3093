/* Jetifier for the SmartRefreshLayout 2.x AARs, which are built against the old support library: copies the jars'
   classes into a folder with the support-library names they use rewritten to their AndroidX names, as Android's
   Gradle plugin does with android.enableJetifier. Fails on a support-library name it does not know.
   Usage: java -cp ASM_JARS Jetify.java OUT_DIR IN.jar...   (run by android-res.sh) */

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Jetify {
    /** Pairs of support-library name prefix and its AndroidX name; the first match wins. */
    private static final String[] NAMES = {
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                for (int i = 0; i < NAMES.length; i += 2) {
                    if (name.startsWith(NAMES[i])) return NAMES[i + 1] + name.substring(NAMES[i].length());
                }
                if (name.startsWith("android/support/")) throw new IllegalStateException("no AndroidX name for " + name);
                return name;
            }
        };
        for (int j = 1; j < args.length; j++) {
            try (ZipFile jar = new ZipFile(args[j])) {
                for (Enumeration<? extends ZipEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) continue;
                    byte[] bytes;
                    try (InputStream in = jar.getInputStream(entry)) {
                        bytes = in.readAllBytes();
                    }
                    if (entry.getName().endsWith(".class")) {
                        ClassWriter writer = new ClassWriter(0);
                        new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Path out = Paths.get(args[0], entry.getName());
                    Files.createDirectories(out.getParent());
                    Files.write(out, bytes);
                }
            }
        }
    }
}
