// Rewrites support-library references in AARs to AndroidX (Jetifier), in place.
// AndroidX and Material AARs are left alone: Jetifier strips parts of them.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // The Kotlin default-arguments bridge is synthetic, so javac cannot call it directly.
        Method create = Arrays.stream(Processor.Companion.class.getMethods())
                .filter(m -> m.getName().equals("createProcessor4$default")).findFirst().get();
        Processor processor = (Processor) create.invoke(null, Processor.Companion,
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null, null, 254, null);
        for (String dir : args) {
            File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".aar"));
            if (files == null) continue;
            for (File aar : files) {
                String n = aar.getName();
                if (n.startsWith("androidx.") || n.startsWith("com.google.android.material.")) continue;
                File out = new File(aar.getPath() + ".jetified");
                processor.transform2(Collections.singleton(new FileMapping(aar, out)), false, true);
                if (out.exists()) Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
