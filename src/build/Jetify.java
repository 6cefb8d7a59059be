import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the Jetifier processor over the AARs built against android.support (SmartRefreshLayout 2.1.0) and points the AAR
 * list at the rewritten copies, so that AndroidResources unpacks androidx bytecode. A JDK single-file program:
 *
 * <pre>java -cp JETIFIER_JARS src/build/Jetify.java TARGETDIR AAR_LIST artifactId[,artifactId...]</pre>
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Path target = Path.of(args[0]).toAbsolutePath();
    Path aarList = Path.of(args[1]);
    // Matched against the directory two levels above each AAR, e.g. .../foo/1.0/foo.aar gives foo.
    Set<String> names = Set.of(args[2].split(","));
    Path out = target.resolve("jetified");
    Files.createDirectories(out);
    List<String> entries = new ArrayList<>();
    Set<FileMapping> todo = new HashSet<>();
    // The list is colon-separated. Order is kept, and only matching entries are swapped for their
    // rewritten path.
    for (String entry : Files.readString(aarList).trim().split(":")) {
      File aar = new File(entry);
      String artifact = aar.getParentFile().getParentFile().getName();
      if (names.contains(artifact)) {
        File to = out.resolve(aar.getName()).toFile();
        // A rewrite happens only when the copy is missing or older than its source, but the path
        // is swapped either way.
        if (!to.exists() || to.lastModified() < aar.lastModified()) todo.add(new FileMapping(aar, to));
        entry = to.getPath();
      }
      entries.add(entry);
    }
    // With nothing stale, the processor is never created.
    if (!todo.isEmpty()) {
      Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
          /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
          /* allowAmbiguousPackages */ false, /* stripSignatures */ true, /* dataBindingVersion */ null);
      processor.transform2(todo, true, false);
      System.out.println("[jetifier] rewrote " + todo.size() + " AARs to androidx");
    }
    // Written last, so a failed transform leaves the original list untouched.
    Files.writeString(aarList, String.join(":", entries));
  }
}
