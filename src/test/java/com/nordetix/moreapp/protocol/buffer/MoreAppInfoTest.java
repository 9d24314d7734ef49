/*
 * Checks the protobuf descriptors built in MoreAppInfo: the message types in the file descriptor,
 * the field names of each message in declaration order, and that ad_infoes is a repeated field of
 * the AdInfo type. fields renders a descriptor's field names in accessor spelling, so each message
 * is compared as one string.
 */
package com.nordetix.moreapp.protocol.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreAppInfoTest {

    /**
     * The fields' names as the accessor tables spell them, e.g. "ad_infoes" as "AdInfoes".
     */
    private static String fields(Descriptor descriptor) {
        StringBuilder names = new StringBuilder();
        for (FieldDescriptor field : descriptor.getFields()) {
            // Each underscore-separated part gets its first letter capitalised; a name with a
            // leading or doubled underscore would give an empty part, and charAt(0) would throw.
            for (String part : field.getName().split("_")) {
                names.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            names.append(' ');
        }
        // trim removes the space after the last field; a message with no fields gives an empty
        // string.
        return names.toString().trim();
    }

    @Test
    public void descriptorsCarryTheAssignersMessagesAndFields() {
        List<String> messages = new ArrayList<>();
        for (Descriptor message : MoreAppInfo.getDescriptor().getMessageTypes()) {
            messages.add(message.getName());
        }
        // getMessageTypes lists the top-level messages in declared order; AdInfo is not among them
        // and is reached through adInfoDescriptor.
        assertEquals(Arrays.asList("AppRequest", "AdListResponse", "DeviceInfo", "UpdateRequest", "Status", "StateRequest", "Download"), messages);
        assertEquals("Id Pack Lang Num Type", fields(MoreAppInfo.appRequestDescriptor));
        assertEquals("Status Message AdInfoes", fields(MoreAppInfo.adListResponseDescriptor));
        assertEquals("Id Name Pack Icon Url", fields(MoreAppInfo.adInfoDescriptor));
        assertEquals("Id Pack Lang Cid Mac Model Brand Country", fields(MoreAppInfo.deviceInfoDescriptor));
        assertEquals("Id Ver Pac On Ov Oid Bra Mod Siz Lan Tid Tn Cn Cid Lon Lat Mac Cou", fields(MoreAppInfo.updateRequestDescriptor));
        assertEquals("Status Message", fields(MoreAppInfo.statusDescriptor));
        assertEquals("Aid Plat Lang Ver State", fields(MoreAppInfo.stateRequestDescriptor));
        assertEquals("Stat Mess Url Len Max", fields(MoreAppInfo.downloadDescriptor));
        FieldDescriptor adInfoes = MoreAppInfo.adListResponseDescriptor.findFieldByName("ad_infoes");
        // The field's type is the same descriptor object, not an equal copy.
        assertSame(MoreAppInfo.adInfoDescriptor, adInfoes.getMessageType());
        assertTrue(adInfoes.isRepeated());
    }
}
