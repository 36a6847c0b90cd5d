/*
 * Reads a search snippet and a replacement snippet from two .rc files. It then rewrites
 * boot_port/rmdisk/init.rc in place, swapping every literal occurrence of the first for the
 * second. main must call readOriginal and readPort before the replace step, because they fill the
 * static fields it uses. All paths resolve against the working directory.
 */
package main;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Main {

    /**
     * Set only by readOriginal and readPort; both stay null until those run.
     */
    public static String searchText;
    public static String replaceText;
    public static String originalRC = "../../repositories/patches/main/boot/replace/original.rc";
    public static String portlRC = "../../repositories/patches/main/boot/replace/port.rc";


    public static void main(String[] args) throws IOException {
        System.out.println("Replace # Camera");

        readOriginal();
        System.out.println(searchText);
        readPort();
        System.out.println(replaceText);

        String fileName = "boot_port/rmdisk/init.rc"; //File name
        Charset charset = StandardCharsets.UTF_8;

        Path path = Paths.get(fileName);

        // read file data and replace
        String content = new String(Files.readAllBytes(path), charset);
        // String.replace matches literally, not as a regex; when searchText is absent the file is
        // written back unchanged.
        content = content.replace(searchText, replaceText);

        // write modified content file
        Files.write(path, content.getBytes(charset));

        // Show Finish
        System.out.println("Finish!!!");
    }

    public static void readOriginal() throws FileNotFoundException, IOException {
        // read file
        FileInputStream inFile = new FileInputStream(originalRC);
        // available() sizes the buffer, and the bytes are decoded with the platform default
        // charset rather than UTF-8.
        byte[] str = new byte[inFile.available()];
        inFile.read(str);

        // convert to string
        searchText = new String(str);
    }

    public static void readPort() throws FileNotFoundException, IOException {
        // read file
        FileInputStream inFile = new FileInputStream(portlRC);
        byte[] str = new byte[inFile.available()];
        inFile.read(str);

        // convert to string
        replaceText = new String(str);
    }

}
