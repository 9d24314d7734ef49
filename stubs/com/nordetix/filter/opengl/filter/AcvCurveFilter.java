// Stand-in for the filter library's ACV curve filter: keeps the curve file bytes it is given.
package com.nordetix.filter.opengl.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AcvCurveFilter extends GLFilter {

    private byte[] mAcvData;

    public void setAcvData(InputStream input) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = input.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mAcvData = bos.toByteArray();
    }

    public byte[] getAcvData() {
        return mAcvData;
    }
}
