/*
 * Checks that Main, run without arguments, swaps each original.rc snippet in init.rc for the
 * port.rc snippet, using fixture files at paths relative to the working directory.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class MainTest {

    @Test
    public void replacesOriginalSnippetInInitRc() throws Exception {
        Path replace = Paths.get("../../repositories/patches/main/boot/replace");
        Path initRc = Paths.get("boot_port/rmdisk/init.rc");
        Files.createDirectories(replace);
        Files.createDirectories(initRc.getParent());
        Files.writeString(replace.resolve("original.rc"), "# Camera\nold\n");
        Files.writeString(replace.resolve("port.rc"), "# Camera\nnew\n");
        // Two copies of the snippet check that every match is replaced, not only the first.
        Files.writeString(initRc, "a\n# Camera\nold\nb\n# Camera\nold\n");

        Main.main(new String[0]);

        assertEquals("a\n# Camera\nnew\nb\n# Camera\nnew\n", Files.readString(initRc));
    }
}
