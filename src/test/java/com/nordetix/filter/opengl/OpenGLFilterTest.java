/*
 * Checks that each OpenGLFilter wrapper turns its settings into the render filter built by
 * getRenderFilter. The tests read fields, shaders, arguments and textures off the built filters
 * and compare shader text with what ResourceReader reads from raw resources. The freedom filter is
 * set up from a JSON string whose shader entries are raw resource names or, with download set,
 * file paths read through the TextLoader given in FilterOptions. A temporary folder holds those
 * files.
 */
package com.nordetix.filter.opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;

import com.nordetix.filter.opengl.filter.AcvCurveFilter;
import com.nordetix.filter.opengl.filter.AdjustmentFilter;
import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.ThreeDFilter;
import com.nordetix.filter.opengl.loader.TextLoader;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenGLFilterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void imageAdjustPassesValuesOverHundred() throws Exception {
        OpenGLImageAdjustFilter adjust = new OpenGLImageAdjustFilter();
        // Setters take percent-like values and the built filter holds them divided by 100, with no
        // clamp at 100: brightness 150 becomes 1.5, temperature 120 becomes 1.2, blur 20 becomes
        // 0.2.
        adjust.setBrightness(150);
        adjust.setContrast(80);
        adjust.setSaturation(0);
        adjust.setTemperature(120);
        adjust.setBlur(20);
        adjust.setSharpen(50);
        adjust.setVignette(30);
        AdjustmentFilter f = (AdjustmentFilter) adjust.getRenderFilter(context);
        // Expected values follow the order of the fields listed below; the 1e-6 tolerance absorbs
        // float rounding.
        assertArrayEquals(new float[]{1.5f, 0.8f, 0f, 1.2f, 0.2f, 0.5f, 0.3f},
                new float[]{f.brightness, f.contrast, f.saturation, f.temperature, f.blur, f.sharpen, f.vignette}, 1e-6f);
    }

    @Test
    public void vignetteInvertsProgress() throws Exception {
        OpenGLVignetteFilter vignette = new OpenGLVignetteFilter();
        vignette.setProgress(0.3f);
        // The built filter holds 1 minus the set progress: 1 - 0.3 = 0.7.
        assertEquals(0.7f, vignette.getRenderFilter(context).getProgress(), 1e-6f);
    }

    @Test
    public void threeDSetsOnlyNonZeroColoursOnConfiguredShaders() throws Exception {
        // A non-zero green-blue colour replaces its default, while the zero red argument leaves
        // DEFAULT_RED.
        ThreeDFilter f = (ThreeDFilter) new OpenGLThreeDFilter(context, null, 0xFF112233, 0).getRenderFilter(context);
        assertEquals(0xFF112233, f.getGreenBlueColor());
        assertEquals(ThreeDFilter.DEFAULT_RED, f.getRedColor());
        // Both shaders come from raw resources and are compared by their text.
        assertEquals(ResourceReader.readRaw(context, R.raw.retrica_lookup_vertext), f.getVertexShader());
        assertEquals(ResourceReader.readRaw(context, R.raw.com_nordetix_3d_fragment), f.getFragmentShader());
        // The short constructor keeps both default colours.
        f = (ThreeDFilter) new OpenGLThreeDFilter(context, null).getRenderFilter(context);
        assertEquals(ThreeDFilter.DEFAULT_GREEN_BLUE, f.getGreenBlueColor());
    }

    @Test
    public void acvDataIsReadAgainOnEachBuild() throws Exception {
        // The bytes are compared here, not parsed.
        byte[] curve = {0, 4, 0, 2, 1, 9};
        OpenglACVFilter acv = new OpenglACVFilter("curve.acv", new ByteArrayInputStream(curve));
        AcvCurveFilter first = (AcvCurveFilter) acv.getRenderFilter(context);
        AcvCurveFilter second = (AcvCurveFilter) acv.getRenderFilter(context);
        // Each call builds a new filter object.
        assertNotSame(first, second);
        assertArrayEquals(curve, first.getAcvData());
        // The second build still has all six bytes, so the first build does not use up the data.
        assertArrayEquals(curve, second.getAcvData());
    }

    @Test
    public void freedomPairsArgumentsAndTexturesByName() throws Exception {
        OpenGLFreedomFilter freedom = new OpenGLFreedomFilter(7, false, null);
        // argumentConfig entries become float arguments by name, and textureConfig maps a sampler
        // name to a raw resource decoded as its bitmap.
        freedom.setConfig(context, "{\"vertexShader\":\"retrica_lookup_vertext\",\"fragmentShader\":\"retrica_lookup_fragment_filter\","
                + "\"argumentConfig\":{\"strength\":0.5,\"offset\":2},\"textureConfig\":{\"inputImageTexture2\":\"lookup_wi_classic\"}}");
        freedom.setProgress(0.4f);
        ShaderFilter f = (ShaderFilter) freedom.getRenderFilter(context);
        assertEquals(0.5f, f.getArguments().get("strength"), 0f);
        assertEquals(2f, f.getArguments().get("offset"), 0f);
        // The lookup_wi_classic resource decodes to a bitmap 16 pixels wide.
        assertEquals(16, f.getTextures().get("inputImageTexture2").getWidth());
        // Progress set on the wrapper is copied onto the built filter.
        assertEquals(0.4f, f.getProgress(), 0f);
        assertEquals(ResourceReader.readRaw(context, R.raw.retrica_lookup_fragment_filter), f.getFragmentShader());
    }

    @Test
    public void downloadedFilterReadsShaderFilesThroughTheOptionsLoader() throws Exception {
        File vertex = tmp.newFile("v.glsl");
        File fragment = tmp.newFile("f.glsl");
        write(vertex, "vertex-file");
        write(fragment, "fragment-file");
        // Prefixes the first line with "loaded:" so the asserts can tell the text went through
        // this loader and was not read directly.
        TextLoader loader = new TextLoader() {
            @Override
            public String load(Context context, InputStream in) {
                return "loaded:" + new Scanner(in).nextLine();
            }
        };
        OpenGLFreedomFilter freedom = new OpenGLFreedomFilter(8, false, new FilterOptionsBuilder().setTextLoader(loader).build());
        // With download true, the shader entries are file paths instead of raw resource names.
        freedom.setConfig(context, "{\"download\":true,\"vertexShader\":\"" + vertex.getPath() + "\",\"fragmentShader\":\"" + fragment.getPath() + "\"}");
        ShaderFilter f = (ShaderFilter) freedom.getRenderFilter(context);
        assertEquals("loaded:vertex-file", f.getVertexShader());
        assertEquals("loaded:fragment-file", f.getFragmentShader());
    }

    private static void write(File file, String text) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        // UTF-8 bytes with no newline, so Scanner.nextLine returns the whole text.
        out.write(text.getBytes("UTF-8"));
        out.close();
    }
}
