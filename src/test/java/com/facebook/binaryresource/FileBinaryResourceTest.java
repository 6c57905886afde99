/*
 * Checks FileBinaryResource against real files in a fresh temporary folder per test. It covers
 * reading the bytes back both by stream and in one call, size and file, equality by file, and
 * createOrNull given null.
 */
package com.facebook.binaryresource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileBinaryResourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheFileItStandsFor() throws Exception {
        File file = folder.newFile("data.bin");
        byte[] content = "file resource".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        FileBinaryResource resource = FileBinaryResource.create(file);

        // try-with-resources closes the stream before read() opens the file again.
        try (InputStream stream = resource.openStream()) {
            assertArrayEquals(content, stream.readAllBytes());
        }
        assertArrayEquals(content, resource.read());
        assertEquals(content.length, resource.size());
        assertEquals(file, resource.getFile());
    }

    @Test
    public void equalsComparesTheFiles() throws Exception {
        File file = folder.newFile("a");
        FileBinaryResource resource = FileBinaryResource.create(file);

        // A new File with the same path is expected to be equal, so equality goes by the file's
        // path and not by the File object.
        assertTrue(resource.equals(FileBinaryResource.createOrNull(new File(file.getPath()))));
        assertFalse(resource.equals(FileBinaryResource.create(folder.newFile("b"))));
        // A bare File, even the very one the resource wraps, and null are both unequal to a
        // resource.
        assertFalse(resource.equals(file));
        assertFalse(resource.equals(null));
    }

    @Test
    public void createOrNullOfNoFileIsNull() {
        assertNull(FileBinaryResource.createOrNull(null));
    }
}
