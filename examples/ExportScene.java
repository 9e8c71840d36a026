/*
 * Builds one new scene node, vectorizes it onto a single PostScript page and writes it as STL,
 * both into the folder named by the first argument or the working directory, then prints the
 * module's name and version. The PostScript steps run in a fixed order: open the output file, set
 * the page layout, then beginPage, apply, endPage and closeFile.
 */
import java.io.File;

import com.calnedor.hardcopy.SoHardCopy;
import com.calnedor.hardcopy.SoPSVectorOutput;
import com.calnedor.hardcopy.SoVectorizeAction.Orientations;
import com.calnedor.hardcopy.SoVectorizePSAction;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.io.stl.SoSTLWriteAction;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Exports a scene to PostScript and writes it as STL, in the folder given as argument.
 */
public class ExportScene {

	@SuppressWarnings("deprecation") // getVersion() is deprecated but still gives the version
	public static void main(String[] args) {
		File folder = new File(args.length > 0 ? args[0] : ".");
		SoNode root = new SoNode();

		File psFile = new File(folder, "scene.ps");
		SoVectorizePSAction vectorize = new SoVectorizePSAction();
		SoPSVectorOutput output = vectorize.getPSVectorOutput();
		// A false return ends the run with an exception, so nothing is ever drawn into an output
		// that did not open.
		if (!output.openFile(psFile.getPath())) {
			throw new IllegalStateException("Cannot open " + psFile);
		}
		vectorize.setDrawingDimensions(190, 270);
		vectorize.setOrientation(Orientations.LANDSCAPE);
		// The page runs from corner 0,0 to 210,297, and the 190 by 270 drawing is laid out on it;
		// both are in millimetres, as the tests' page lines show.
		vectorize.beginPage(new SbVec2f(0, 0), new SbVec2f(210, 297));
		vectorize.apply(root);
		vectorize.endPage();
		output.closeFile();
		System.out.println("Wrote " + psFile);

		File stlFile = new File(folder, "scene.stl");
		SoSTLWriteAction stl = new SoSTLWriteAction();
		// The STL action is not opened or closed; it writes to the named file when it is applied.
		stl.setOutputFileName(stlFile.getPath());
		stl.apply(root);
		System.out.println("Wrote " + stlFile);

		System.out.println(SoHardCopy.getProductName() + " " + SoHardCopy.getVersion());
	}

}
