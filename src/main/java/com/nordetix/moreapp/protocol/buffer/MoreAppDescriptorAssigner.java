/*
 * Fills MoreAppInfo's static descriptor and field-accessor-table fields once protobuf has built
 * the file descriptor passed in. Each top-level message is looked up by its position in the file,
 * AdInfo by its position inside AdListResponse, and each gets a table built from camel-case field
 * names. Every table depends on the descriptor assigned just before it, so each pair must keep
 * this order.
 */
package com.nordetix.moreapp.protocol.buffer;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

class MoreAppDescriptorAssigner implements InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        // Stored before the lookups below, which all go through MoreAppInfo.getDescriptor().
        MoreAppInfo.fileDescriptor = root;
        // Indices 0 to 6 follow the order in which the messages are declared in the file, so
        // reordering the schema means renumbering these.
        MoreAppInfo.appRequestDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(0);
        // The names run parallel to the message's fields in declaration order; protobuf derives
        // reflective accessors such as getId from each entry, so a missing or misspelled name
        // breaks reflective field access.
        MoreAppInfo.appRequestFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.appRequestDescriptor, new String[]{"Id", "Pack", "Lang", "Num", "Type"});
        MoreAppInfo.adListResponseDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(1);
        MoreAppInfo.adListResponseFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.adListResponseDescriptor, new String[]{"Status", "Message", "AdInfoes"});
        // AdInfo is nested, so it comes from AdListResponse's nested types rather than the file's
        // top level.
        MoreAppInfo.adInfoDescriptor = MoreAppInfo.adListResponseDescriptor.getNestedTypes().get(0);
        MoreAppInfo.adInfoFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.adInfoDescriptor, new String[]{"Id", "Name", "Pack", "Icon", "Url"});
        MoreAppInfo.deviceInfoDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(2);
        MoreAppInfo.deviceInfoFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.deviceInfoDescriptor, new String[]{"Id", "Pack", "Lang", "Cid", "Mac", "Model", "Brand", "Country"});
        MoreAppInfo.updateRequestDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(3);
        MoreAppInfo.updateRequestFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.updateRequestDescriptor, new String[]{"Id", "Ver", "Pac", "On", "Ov", "Oid", "Bra", "Mod", "Siz", "Lan", "Tid", "Tn", "Cn", "Cid", "Lon", "Lat", "Mac", "Cou"});
        MoreAppInfo.statusDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(4);
        MoreAppInfo.statusFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.statusDescriptor, new String[]{"Status", "Message"});
        MoreAppInfo.stateRequestDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(5);
        MoreAppInfo.stateRequestFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.stateRequestDescriptor, new String[]{"Aid", "Plat", "Lang", "Ver", "State"});
        MoreAppInfo.downloadDescriptor = MoreAppInfo.getDescriptor().getMessageTypes().get(6);
        MoreAppInfo.downloadFieldAccessorTable = new FieldAccessorTable(MoreAppInfo.downloadDescriptor, new String[]{"Stat", "Mess", "Url", "Len", "Max"});
        // Null tells protobuf there are no extensions to register for this file.
        return null;
    }
}
