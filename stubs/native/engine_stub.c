/*
 * Plain stand-in for the native 3D graphics engine that the Java wrappers call through JNI.
 * It is not the engine and draws no geometry. It creates one object per constructor, keeps the
 * settings that the setters pass and returns them from the getters, opens and closes real files,
 * and appends one plain-text line to the open file for each drawing call, so that an export can
 * be followed end to end. The STL write action writes an empty solid, since the stand-in's nodes
 * hold no geometry.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define STAND_IN_VERSION "1.0 (stand-in)"

enum Kind {
	NODE,
	OUTPUT, PS_OUTPUT, CGM_OUTPUT, HPGL_OUTPUT, GDI_OUTPUT,
	PS_ACTION, CGM_ACTION, HPGL_ACTION, GDI_ACTION,
	U3D_ACTION, PDF_ACTION, STL_WRITE_ACTION
};

/* One object for every kind; lengths are kept in millimetres. */
typedef struct Object {
	int kind;
	FILE *file;
	struct Object *output; /* a vectorize action's own vector output */
	/* vector outputs */
	int level, version;
	float numericAccuracy;
	jboolean colored, binary, indexed;
	/* vectorize actions */
	float topLeft[2], topRight[2], dimensions[2], startPosition[2];
	float border, borderColor[3], backgroundColor[3];
	float nominalWidth, linePatternSize, pixelImageSize, miterLimit;
	float rasterQuality, markerOffset, lineOffset, polygonOffset;
	jboolean backgroundEnabled, colorPriority, rasterCaching, lighting;
	int orientation, penNum, joins, ends, colorTranslation, hlhsrMode, shadeModel;
	/* U3D and PDF actions */
	jboolean draggersExported, polygonalText3, landscape;
	char *title, *text, *password, *password2;
	/* STL write action; binary above */
	char *outputFileName;
} Object;

/* Millimetres per unit, in the order of DimensionUnits: INCH, MM, METER. */
static const float MM_PER_UNIT[] = { 25.4f, 1.0f, 1000.0f };

static const char *ORIENTATION_NAMES[] = { "PORTRAIT", "LANDSCAPE" };

static Object *object(jlong handle) {
	return (Object *) (intptr_t) handle;
}

static jlong create(int kind) {
	Object *created = calloc(1, sizeof *created);
	created->kind = kind;
	return (jlong) (intptr_t) created;
}

static jlong createVectorizeAction(int kind, int outputKind) {
	jlong action = create(kind);
	object(action)->output = object(create(outputKind));
	return action;
}

static void closeFile(Object *o) {
	if (o->file != NULL) {
		fclose(o->file);
		o->file = NULL;
	}
}

static jboolean openFile(JNIEnv *env, Object *o, jstring fileName) {
	const char *name;
	closeFile(o);
	if (fileName == NULL) {
		return JNI_FALSE;
	}
	name = (*env)->GetStringUTFChars(env, fileName, NULL);
	o->file = fopen(name, "w");
	(*env)->ReleaseStringUTFChars(env, fileName, name);
	return o->file != NULL;
}

static void destroy(jlong handle) {
	Object *o = object(handle);
	closeFile(o);
	free(o->title);
	free(o->text);
	free(o->password);
	free(o->password2);
	free(o->outputFileName);
	free(o);
}

/* Replaces a kept string with a copy of a Java string, or with NULL. */
static void keepString(JNIEnv *env, char **kept, jstring value) {
	free(*kept);
	*kept = NULL;
	if (value != NULL) {
		const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
		*kept = strdup(chars);
		(*env)->ReleaseStringUTFChars(env, value, chars);
	}
}

/* Reads n components, times scale; a null array leaves them as they were. */
static void readFloats(JNIEnv *env, jfloatArray array, float *kept, int n, float scale) {
	float values[3];
	int i;
	if (array == NULL) {
		return;
	}
	(*env)->GetFloatArrayRegion(env, array, 0, n, values);
	for (i = 0; i < n; i++) {
		kept[i] = values[i] * scale;
	}
}

static void writeFloats(JNIEnv *env, jfloatArray array, const float *kept, int n, float scale) {
	float values[3];
	int i;
	if (array == NULL) {
		return;
	}
	for (i = 0; i < n; i++) {
		values[i] = kept[i] / scale;
	}
	(*env)->SetFloatArrayRegion(env, array, 0, n, values);
}

/* Appends one line to an open file; nothing when no file is open. */
static void writeLine(FILE *file, const char *format, ...) {
	va_list arguments;
	if (file == NULL) {
		return;
	}
	va_start(arguments, format);
	vfprintf(file, format, arguments);
	va_end(arguments);
	fputc('\n', file);
}

static FILE *vectorizeFile(jlong action) {
	Object *output = object(action)->output;
	return (output != NULL) ? output->file : NULL;
}

/* One line for each call of a U3D or PDF export; the PDF's adds its title and layout. */
static void writeExportLine(Object *action, const char *call, jlong root) {
	if (action->kind == PDF_ACTION) {
		writeLine(action->file, "%s root=%lld title=\"%s\" landscape=%s", call, (long long) root,
				(action->title != NULL) ? action->title : "", action->landscape ? "true" : "false");
	} else {
		writeLine(action->file, "%s root=%lld", call, (long long) root);
	}
}

/* Writes the scene as STL: an empty solid, since nodes hold no geometry here. */
static void writeStl(Object *action) {
	FILE *file;
	if (action->outputFileName == NULL || (file = fopen(action->outputFileName, "wb")) == NULL) {
		return;
	}
	if (action->binary) {
		char header[80] = "binary STL written by the native engine stand-in";
		unsigned char facetCount[4] = { 0, 0, 0, 0 };
		fwrite(header, 1, sizeof header, file);
		fwrite(facetCount, 1, sizeof facetCount, file);
	} else {
		fputs("solid scene\nendsolid scene\n", file);
	}
	fclose(file);
}

/* Element types enabled or disabled through enableElement, with their flags. */
#define MAX_ELEMENTS 64
static struct { char typeName[64]; jint flag; } elements[MAX_ELEMENTS];
static int elementCount;

static void enableElement(JNIEnv *env, jstring typeName, jint flag) {
	const char *name = (*env)->GetStringUTFChars(env, typeName, NULL);
	int i = 0;
	while (i < elementCount && strcmp(elements[i].typeName, name) != 0) {
		i++;
	}
	if (i < MAX_ELEMENTS) {
		snprintf(elements[i].typeName, sizeof elements[i].typeName, "%s", name);
		elements[i].flag = flag;
		if (i == elementCount) {
			elementCount++;
		}
	}
	(*env)->ReleaseStringUTFChars(env, typeName, name);
}

/* The native type name of a class: its simple name. */
static jstring typeName(JNIEnv *env, jclass cls) {
	jclass classClass = (*env)->GetObjectClass(env, cls);
	jmethodID getSimpleName = (*env)->GetMethodID(env, classClass, "getSimpleName", "()Ljava/lang/String;");
	return (jstring) (*env)->CallObjectMethod(env, cls, getSimpleName);
}

#define HC(ret, cls, name) JNIEXPORT ret JNICALL Java_com_calnedor_hardcopy_##cls##_##name
#define STL(ret, cls, name) JNIEXPORT ret JNICALL Java_com_calnedor_inventor_io_stl_##cls##_##name

/* Statics that every action class has. */
#define ACTION_CLASS(prefix, cls) \
	prefix(jstring, cls, getClassTypeId)(JNIEnv *env, jclass c) { return typeName(env, c); } \
	prefix(void, cls, enableElementImpl)(JNIEnv *env, jclass c, jstring type, jint flag) { enableElement(env, type, flag); }

#define PROPERTY(cls, jtype, field, setter, getter) \
	HC(void, cls, setter)(JNIEnv *env, jclass c, jlong h, jtype value) { object(h)->field = value; } \
	HC(jtype, cls, getter)(JNIEnv *env, jclass c, jlong h) { return object(h)->field; }

#define LENGTH_PROPERTY(field, setter, getter) \
	HC(void, SoVectorizeAction, setter)(JNIEnv *env, jclass c, jlong h, jfloat value, jint unit) { \
		object(h)->field = value * MM_PER_UNIT[unit]; } \
	HC(jfloat, SoVectorizeAction, getter)(JNIEnv *env, jclass c, jlong h, jint unit) { \
		return object(h)->field / MM_PER_UNIT[unit]; }

/* A 2D length, set from two floats or an array, read into an array. */
#define VECTOR_LENGTH_PROPERTY(field, setter, arraySetter, getter) \
	HC(void, SoVectorizeAction, setter)(JNIEnv *env, jclass c, jlong h, jfloat x, jfloat y, jint unit) { \
		object(h)->field[0] = x * MM_PER_UNIT[unit]; \
		object(h)->field[1] = y * MM_PER_UNIT[unit]; } \
	HC(void, SoVectorizeAction, arraySetter)(JNIEnv *env, jclass c, jlong h, jfloatArray value, jint unit) { \
		readFloats(env, value, object(h)->field, 2, MM_PER_UNIT[unit]); } \
	HC(void, SoVectorizeAction, getter)(JNIEnv *env, jclass c, jlong h, jint unit, jfloatArray value) { \
		writeFloats(env, value, object(h)->field, 2, MM_PER_UNIT[unit]); }

/* Enum constants are numbered from 0 in their declaration order. */
#define ENUM_VALUE(enumName, constant, value) \
	HC(jint, SoVectorizeAction_00024##enumName, get##constant##Native)(JNIEnv *env, jclass c) { return value; }

/* ---- core ---- */

JNIEXPORT jlong JNICALL Java_com_calnedor_inventor_nodes_SoNode_ctorImpl(JNIEnv *env, jclass c) {
	return create(NODE);
}

JNIEXPORT void JNICALL Java_com_calnedor_inventor_actions_SoAction_applyImpl(JNIEnv *env, jclass c, jlong h, jlong root) {
	Object *action = object(h);
	switch (action->kind) {
	case STL_WRITE_ACTION:
		writeStl(action);
		break;
	case U3D_ACTION:
	case PDF_ACTION:
		writeExportLine(action, "apply", root);
		break;
	default:
		writeLine(vectorizeFile(h), "apply root=%lld", (long long) root);
	}
}

/* ---- SoHardCopy ---- */

HC(jstring, SoHardCopy, getVersionImpl)(JNIEnv *env, jclass c) {
	return (*env)->NewStringUTF(env, STAND_IN_VERSION);
}

HC(jstring, SoHardCopy, getProductNameImpl)(JNIEnv *env, jclass c) {
	return (*env)->NewStringUTF(env, "Native engine stand-in: HardCopy");
}

HC(void, SoHardCopy_00024NativeResourceHandle, deleteNativeHandleImpl)(JNIEnv *env, jclass c, jlong h) {
	destroy(h);
}

/* ---- vector outputs ---- */

HC(jlong, SoVectorOutput, ctorImpl)(JNIEnv *env, jclass c) { return create(OUTPUT); }
HC(jlong, SoPSVectorOutput, ctorImpl)(JNIEnv *env, jclass c) { return create(PS_OUTPUT); }
HC(jlong, SoCGMVectorOutput, ctorImpl)(JNIEnv *env, jclass c) { return create(CGM_OUTPUT); }

HC(void, SoVectorOutput_00024NativeResourceHandle, deleteNativeHandleImpl)(JNIEnv *env, jclass c, jlong h) {
	destroy(h);
}

HC(jboolean, SoVectorOutput, openFileImpl)(JNIEnv *env, jclass c, jlong h, jstring fileName) {
	return openFile(env, object(h), fileName);
}

HC(void, SoVectorOutput, closeFileImpl)(JNIEnv *env, jclass c, jlong h) {
	closeFile(object(h));
}

PROPERTY(SoPSVectorOutput, jint, level, setLevelImpl, getLevelImpl)
PROPERTY(SoPSVectorOutput, jboolean, colored, setColoredImpl, getColoredImpl)
PROPERTY(SoPSVectorOutput, jfloat, numericAccuracy, setNumericAccuracyFactorImpl, getNumericAccuracyImpl)
PROPERTY(SoCGMVectorOutput, jint, version, setVersionImpl, getVersionImpl)
PROPERTY(SoCGMVectorOutput, jboolean, binary, setBinaryImpl, isBinaryImpl)
PROPERTY(SoCGMVectorOutput, jboolean, indexed, setIndexedImpl, isIndexedImpl)

/* ---- vectorize actions ---- */

ENUM_VALUE(DimensionUnits, INCH, 0)
ENUM_VALUE(DimensionUnits, MM, 1)
ENUM_VALUE(DimensionUnits, METER, 2)
ENUM_VALUE(ShadeModels, FLAT, 0)
ENUM_VALUE(ShadeModels, SMOOTH, 1)
ENUM_VALUE(Orientations, PORTRAIT, 0)
ENUM_VALUE(Orientations, LANDSCAPE, 1)
ENUM_VALUE(ColorTranslationMethods, REVERSEONLYBLACKANDWHITE, 0)
ENUM_VALUE(ColorTranslationMethods, ASIS, 1)
ENUM_VALUE(ColorTranslationMethods, REVERSE, 2)
ENUM_VALUE(JoinLineStyles, NOJOIN, 0)
ENUM_VALUE(JoinLineStyles, MITEREDJOIN, 1)
ENUM_VALUE(JoinLineStyles, MITEREDBEVELEDJOIN, 2)
ENUM_VALUE(JoinLineStyles, BEVELEDJOIN, 3)
ENUM_VALUE(JoinLineStyles, TRIANGULARJOIN, 4)
ENUM_VALUE(JoinLineStyles, ROUNDEDJOIN, 5)
ENUM_VALUE(EndLineStyles, BUTTEND, 0)
ENUM_VALUE(EndLineStyles, SQUAREEND, 1)
ENUM_VALUE(EndLineStyles, TRIANGULAREND, 2)
ENUM_VALUE(EndLineStyles, ROUNDEND, 3)
ENUM_VALUE(HLHSRModes, NOHLHSR, 0)
ENUM_VALUE(HLHSRModes, HLHSRSIMPLEPAINTER, 1)
ENUM_VALUE(HLHSRModes, HLHSRPAINTER, 2)
ENUM_VALUE(HLHSRModes, HLHSRPAINTERSURFACEREMOVAL, 3)
ENUM_VALUE(HLHSRModes, HLHSRRASTER, 4)
ENUM_VALUE(HLHSRModes, HIDDENLINESREMOVAL, 5)

ACTION_CLASS(HC, SoVectorizeAction)
ACTION_CLASS(HC, SoVectorizePSAction)
ACTION_CLASS(HC, SoVectorizeCGMAction)
ACTION_CLASS(HC, SoVectorizeHPGLAction)
ACTION_CLASS(HC, SoVectorizeGDIAction)

HC(jlong, SoVectorizePSAction, ctorImpl)(JNIEnv *env, jclass c) { return createVectorizeAction(PS_ACTION, PS_OUTPUT); }
HC(jlong, SoVectorizeCGMAction, ctorImpl)(JNIEnv *env, jclass c) { return createVectorizeAction(CGM_ACTION, CGM_OUTPUT); }
HC(jlong, SoVectorizeHPGLAction, ctorImpl)(JNIEnv *env, jclass c) { return createVectorizeAction(HPGL_ACTION, HPGL_OUTPUT); }
HC(jlong, SoVectorizeGDIAction, ctorImpl)(JNIEnv *env, jclass c) { return createVectorizeAction(GDI_ACTION, GDI_OUTPUT); }

HC(jlong, SoVectorizeAction, getVectorOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return (jlong) (intptr_t) object(h)->output;
}
HC(jlong, SoVectorizePSAction, getPSVectorOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return (jlong) (intptr_t) object(h)->output;
}
HC(jlong, SoVectorizeCGMAction, getCGMVectorOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return (jlong) (intptr_t) object(h)->output;
}
HC(jlong, SoVectorizeHPGLAction, getHPGLVectorOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return (jlong) (intptr_t) object(h)->output;
}
HC(jlong, SoVectorizeGDIAction, getGDIVectorOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return (jlong) (intptr_t) object(h)->output;
}

HC(jboolean, SoVectorizeGDIAction, hasPrinterImpl)(JNIEnv *env, jclass c, jlong h) {
	return JNI_FALSE; /* no printer here */
}

HC(void, SoVectorizeAction, beginPageImpl)(JNIEnv *env, jclass c, jlong h, jfloatArray topLeft, jfloatArray topRight, jint unit) {
	Object *action = object(h);
	readFloats(env, topLeft, action->topLeft, 2, MM_PER_UNIT[unit]);
	readFloats(env, topRight, action->topRight, 2, MM_PER_UNIT[unit]);
	writeLine(vectorizeFile(h), "beginPage topLeft=%g,%g topRight=%g,%g mm dimensions=%gx%g mm orientation=%s",
			action->topLeft[0], action->topLeft[1], action->topRight[0], action->topRight[1],
			action->dimensions[0], action->dimensions[1], ORIENTATION_NAMES[action->orientation]);
}

HC(void, SoVectorizeAction, endPageImpl)(JNIEnv *env, jclass c, jlong h) {
	writeLine(vectorizeFile(h), "endPage");
}

VECTOR_LENGTH_PROPERTY(dimensions, setDrawingDimensionsImpl, setDrawingDimensionsImpl1, getDrawingDimensionsImpl)
VECTOR_LENGTH_PROPERTY(startPosition, setStartPositionImpl, setStartPositionImpl1, getStartPositionImpl)

HC(void, SoVectorizeAction, setBorderImpl)(JNIEnv *env, jclass c, jlong h, jfloat width) {
	object(h)->border = width;
}

HC(void, SoVectorizeAction, setBorderImpl1)(JNIEnv *env, jclass c, jlong h, jfloat width, jfloatArray color) {
	object(h)->border = width;
	readFloats(env, color, object(h)->borderColor, 3, 1.0f);
}

HC(void, SoVectorizeAction, setBackgroundColorImpl)(JNIEnv *env, jclass c, jlong h, jboolean enable) {
	object(h)->backgroundEnabled = enable;
}

HC(void, SoVectorizeAction, setBackgroundColorImpl1)(JNIEnv *env, jclass c, jlong h, jboolean enable, jfloatArray color) {
	object(h)->backgroundEnabled = enable;
	readFloats(env, color, object(h)->backgroundColor, 3, 1.0f);
}

HC(jboolean, SoVectorizeAction, getBackgroundColorImpl)(JNIEnv *env, jclass c, jlong h, jfloatArray color) {
	if (!object(h)->backgroundEnabled) {
		return JNI_FALSE;
	}
	writeFloats(env, color, object(h)->backgroundColor, 3, 1.0f);
	return JNI_TRUE;
}

HC(void, SoVectorizeAction, setPenDescriptionImpl)(JNIEnv *env, jclass c, jlong h, jint penNum, jobjectArray colors, jfloatArray widths, jint unit) {
	object(h)->penNum = penNum;
}

HC(jint, SoVectorizeAction, getPenNumImpl)(JNIEnv *env, jclass c, jlong h) {
	return object(h)->penNum;
}

LENGTH_PROPERTY(nominalWidth, setNominalWidthImpl, getNominalWidthImpl)
LENGTH_PROPERTY(linePatternSize, setLinePatternSizeImpl, getLinePatternSizeImpl)
LENGTH_PROPERTY(pixelImageSize, setPixelImageSizeImpl, getPixelImageSizeImpl)
PROPERTY(SoVectorizeAction, jint, orientation, setOrientationImpl, getOrientationImpl)
PROPERTY(SoVectorizeAction, jint, joins, setLineJoinsStyleImpl, getLineJoinsStyleImpl)
PROPERTY(SoVectorizeAction, jint, ends, setLineEndStyleImpl, getLineEndStyleImpl)
PROPERTY(SoVectorizeAction, jfloat, miterLimit, setMiterLimitImpl, getMiterLimitImpl)
PROPERTY(SoVectorizeAction, jint, colorTranslation, setColorTranslationMethodImpl, getColorTranslationMethodImpl)
PROPERTY(SoVectorizeAction, jboolean, colorPriority, setColorPriorityImpl, getColorPriorityImpl)
PROPERTY(SoVectorizeAction, jint, hlhsrMode, setHLHSRModeImpl, getHLHSRModeImpl)
PROPERTY(SoVectorizeAction, jfloat, rasterQuality, setHLHSRRasterQualityImpl, getHLHSRRasterQualityImpl)
PROPERTY(SoVectorizeAction, jboolean, rasterCaching, setHLHSRRasterCachingImpl, getHLHSRRasterCachingImpl)
PROPERTY(SoVectorizeAction, jint, shadeModel, setShadeModelImpl, getShadeModelImpl)
PROPERTY(SoVectorizeAction, jboolean, lighting, enableLightingImpl, isLightingEnabledImpl)
PROPERTY(SoVectorizeAction, jfloat, markerOffset, setMarkerOffsetImpl, getMarkerOffsetImpl)
PROPERTY(SoVectorizeAction, jfloat, lineOffset, setLineOffsetImpl, getLineOffsetImpl)
PROPERTY(SoVectorizeAction, jfloat, polygonOffset, setPolygonOffsetImpl, getPolygonOffsetImpl)

/* ---- U3D and PDF export ---- */

ACTION_CLASS(HC, SoToU3DAction)
ACTION_CLASS(HC, SoToPDFAction)

HC(jlong, SoToU3DAction, ctorImpl)(JNIEnv *env, jclass c) { return create(U3D_ACTION); }
HC(jlong, SoToPDFAction, ctorImpl)(JNIEnv *env, jclass c) { return create(PDF_ACTION); }

HC(jboolean, SoToU3DAction, openFileImpl1)(JNIEnv *env, jclass c, jlong h, jstring fileName) {
	return openFile(env, object(h), fileName);
}

HC(jboolean, SoToU3DAction, closeFileImpl)(JNIEnv *env, jclass c, jlong h) {
	if (object(h)->file == NULL) {
		return JNI_FALSE;
	}
	closeFile(object(h));
	return JNI_TRUE;
}

HC(void, SoToU3DAction, invokePreCallbacksImpl)(JNIEnv *env, jclass c, jlong h, jlong root) {
	writeExportLine(object(h), "invokePreCallbacks", root);
}

HC(void, SoToU3DAction, invokePostCallbacksImpl)(JNIEnv *env, jclass c, jlong h, jlong root) {
	writeExportLine(object(h), "invokePostCallbacks", root);
}

PROPERTY(SoToU3DAction, jboolean, draggersExported, setExportDraggersImpl, areDraggersExportedImpl)
PROPERTY(SoToU3DAction, jboolean, polygonalText3, forcePolygonalText3Impl, isPolygonalText3ForcedImpl)

HC(void, SoToPDFAction, setTitleImpl1)(JNIEnv *env, jclass c, jlong h, jstring title) {
	keepString(env, &object(h)->title, title);
}

HC(void, SoToPDFAction, setTextImpl1)(JNIEnv *env, jclass c, jlong h, jstring text) {
	keepString(env, &object(h)->text, text);
}

HC(void, SoToPDFAction, setPasswordImpl)(JNIEnv *env, jclass c, jlong h, jstring password, jstring password2) {
	keepString(env, &object(h)->password, password);
	keepString(env, &object(h)->password2, password2);
}

HC(void, SoToPDFAction, setLandscapeImpl)(JNIEnv *env, jclass c, jlong h, jboolean landscape) {
	object(h)->landscape = landscape;
}

/* ---- STL module ---- */

STL(jstring, SoSTLFileFormat, getVersionImpl)(JNIEnv *env, jclass c) {
	return (*env)->NewStringUTF(env, STAND_IN_VERSION);
}

STL(jstring, SoSTLFileFormat, getProductNameImpl)(JNIEnv *env, jclass c) {
	return (*env)->NewStringUTF(env, "Native engine stand-in: STL");
}

STL(void, SoSTLFileFormat, setValueImpl)(JNIEnv *env, jclass c, jlong h, jlong other) {
	/* file format objects hold no settings in the stand-in: nothing to copy */
}

STL(void, SoSTLFileFormat_00024NativeResourceHandle, deleteNativeHandleImpl)(JNIEnv *env, jclass c, jlong h) {
	destroy(h);
}

ACTION_CLASS(STL, SoSTLWriteAction)

STL(jlong, SoSTLWriteAction, ctorImpl)(JNIEnv *env, jclass c) { return create(STL_WRITE_ACTION); }

STL(void, SoSTLWriteAction, setOutputFileNameImpl)(JNIEnv *env, jclass c, jlong h, jstring fileName) {
	keepString(env, &object(h)->outputFileName, fileName);
}

STL(void, SoSTLWriteAction, setBinaryOutputImpl)(JNIEnv *env, jclass c, jlong h, jboolean binary) {
	object(h)->binary = binary;
}

STL(jboolean, SoSTLWriteAction, isBinaryOutputImpl)(JNIEnv *env, jclass c, jlong h) {
	return object(h)->binary;
}
