/* Jetifies in place the AARs of a folder that match a glob, with the served Jetifier (as Android's Gradle plugin does
   with android.enableJetifier): SmartRefreshLayout 2.x is built against the old support library, this app on AndroidX.
   Usage: java -cp JETIFIER_CLASSPATH Jetify.java DIR GLOB   (run by Maven in generate-sources, see pom.xml) */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), args[1])) {
            for (Path aar : aars) {
                File out = new File(aar + ".jetified");
                processor.transform2(Collections.singleton(new FileMapping(aar.toFile(), out)), true, false);
                Files.move(out.toPath(), aar, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
