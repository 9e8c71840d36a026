/*
 * Checks that the STL module's name and version are not blank. It then reuses one write action
 * with a new file name and expects it to write a single node first as ASCII STL, then as binary
 * STL.
 */
package com.calnedor.inventor.io.stl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.calnedor.inventor.nodes.SoNode;

/**
 * The STL module's jobs: its identity and the STL write action.
 */
class SoSTLWriteActionTest {

	@Test
	@SuppressWarnings("deprecation")
	void identity() {
		assertFalse(SoSTLFileFormat.getProductName().isBlank());
		assertFalse(SoSTLFileFormat.getVersion().isBlank());
	}

	@Test
	void writesAsciiAndBinary(@TempDir Path folder) throws IOException {
		SoNode root = new SoNode();
		SoSTLWriteAction action = new SoSTLWriteAction();
		Path ascii = folder.resolve("scene.stl");
		action.setOutputFileName(ascii.toString());
		action.setBinaryOutput(false);
		action.apply(root);
		assertFalse(action.isBinaryOutput());
		List<String> lines = Files.readAllLines(ascii);
		// An ASCII STL file opens with solid and closes with endsolid.
		assertTrue(lines.get(0).startsWith("solid"));
		assertTrue(lines.get(lines.size() - 1).startsWith("endsolid"));

		Path binary = folder.resolve("scene-binary.stl");
		action.setOutputFileName(binary.toString());
		action.setBinaryOutput(true);
		action.apply(root);
		assertTrue(action.isBinaryOutput());
		byte[] bytes = Files.readAllBytes(binary);
		// 84 bytes is the 80-byte header plus the 4-byte little-endian triangle count; the count
		// read at offset 80 is zero, so no triangle records follow.
		assertEquals(84, bytes.length);
		assertEquals(0, ByteBuffer.wrap(bytes, 80, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
	}

}
