/*
 * Checks that FilterEffect.buildFilter turns an effect id, a lookup file path, a video path and a
 * blend class into a FilterGroup of render filters. The first test installs one 2x2 bitmap with a
 * frame duration of 200 into the static FilterEffect.blendFilter. It then expects the chain to
 * hold the lookup shader, then a video blend for the given path, then that shared blend. The
 * second test expects a FileNotFoundException when the lookup file does not exist. This test does
 * not reset blendFilter, so the bitmaps set here remain in the static field for anything that runs
 * later in the same process.
 */
package com.nordetix.video.christmas.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.R;
import com.nordetix.filter.opengl.blend.DefaultBlend;
import com.nordetix.filter.opengl.blend.VideoBlend;
import com.nordetix.filter.opengl.filter.FilterGroup;
import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.filter.ShaderFilter;
import com.nordetix.filter.opengl.filter.VideoBlendFilter;
import com.nordetix.filter.opengl.utils.ResourceReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterEffectTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so file names
     * do not collide between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildFilterChainsLookupVideoBlendThenSharedBlend() throws Exception {
        // The lookup file only has to exist, as the second test shows; none of the assertions read
        // its bytes.
        File lookup = tmp.newFile("z1");
        FileOutputStream out = new FileOutputStream(lookup);
        out.write(new byte[64]);
        out.close();
        Bitmap[] snow = {Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)};
        FilterEffect.blendFilter.setBlendBitmap(snow, 200);

        FilterEffect effect = new FilterEffect(1, lookup.getPath(), "/effects/effect1.mp4", VideoBlend.class);
        // getRenderFilter is cast to FilterGroup because the chain of three filters can only be
        // reached through its getFilters.
        List<GLFilter> chain = ((FilterGroup) effect.buildFilter(context).getRenderFilter(context)).getFilters();

        assertEquals(3, chain.size());
        ShaderFilter lookupFilter = (ShaderFilter) chain.get(0);
        // The lookup texture must be bound under the sampler name inputImageTexture2, and the
        // fragment shader must match the raw lookup resource text exactly.
        assertTrue(lookupFilter.getTextures().containsKey("inputImageTexture2"));
        assertEquals(ResourceReader.readRaw(context, R.raw.retrica_lookup_fragment_filter), lookupFilter.getFragmentShader());
        VideoBlendFilter video = (VideoBlendFilter) chain.get(1);
        assertEquals("/effects/effect1.mp4", video.getVideoPath());
        assertTrue(video.getBlend() instanceof VideoBlend);
        DefaultBlend shared = (DefaultBlend) chain.get(2);
        // assertSame checks identity: the shared blend holds the very array set above, not a copy
        // of it.
        assertSame(snow, shared.getBlendBitmaps());
        assertEquals(200, shared.getFrameDuration());
    }

    @Test(expected = FileNotFoundException.class)
    public void buildFilterFailsForMissingLookupFile() throws Exception {
        // This path lies inside the temporary folder but is never created.
        new FilterEffect(2, new File(tmp.getRoot(), "missing").getPath(), null, VideoBlend.class).buildFilter(context);
    }
}
