/*
 * Builds the protobuf descriptors for the more-apps messages at class load time instead of
 * embedding serialized descriptor bytes. A FileDescriptorProto is assembled from compact "type
 * name" field lists and serialized. It is then passed to internalBuildGeneratedFileFrom, whose
 * assigner callback stores the built file and message descriptors in the static fields. Because
 * that happens in the static initializer, any static access such as getDescriptor sees the fields
 * already filled, or fails with ExceptionInInitializerError if a field spec is malformed.
 */
package com.nordetix.moreapp.protocol.buffer;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Descriptors of the more-apps protocol's messages. The file descriptor is built from their
 * description once, and MoreAppDescriptorAssigner then fills the fields below.
 */
public final class MoreAppInfo {
    /**
     * Package-private so the assigner in the same package can fill it along with the fields below;
     * each message has a descriptor and an accessor table.
     */
    static FileDescriptor fileDescriptor;
    static Descriptor appRequestDescriptor;
    static FieldAccessorTable appRequestFieldAccessorTable;
    static Descriptor adListResponseDescriptor;
    static FieldAccessorTable adListResponseFieldAccessorTable;
    static Descriptor adInfoDescriptor;
    static FieldAccessorTable adInfoFieldAccessorTable;
    static Descriptor deviceInfoDescriptor;
    static FieldAccessorTable deviceInfoFieldAccessorTable;
    static Descriptor updateRequestDescriptor;
    static FieldAccessorTable updateRequestFieldAccessorTable;
    static Descriptor statusDescriptor;
    static FieldAccessorTable statusFieldAccessorTable;
    static Descriptor stateRequestDescriptor;
    static FieldAccessorTable stateRequestFieldAccessorTable;
    static Descriptor downloadDescriptor;
    static FieldAccessorTable downloadFieldAccessorTable;

    private MoreAppInfo() {
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Messages in the order the assigner reads them; AdInfo is nested in AdListResponse.
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("MoreAppInfo.proto")
                .setPackage("moreapp")
                .addMessageType(message("AppRequest", "int32 id, string pack, string lang, int32 num, int32 type"))
                .addMessageType(message("AdListResponse", "int32 status, string message")
                        .addNestedType(message("AdInfo", "int32 id, string name, string pack, string icon, string url"))
                        .addField(FieldDescriptorProto.newBuilder().setName("ad_infoes").setNumber(3)
                                .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setType(FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".moreapp.AdListResponse.AdInfo")))
                .addMessageType(message("DeviceInfo", "int32 id, string pack, string lang, string cid, string mac, string model, string brand, string country"))
                .addMessageType(message("UpdateRequest", "int32 id, int32 ver, string pac, string on, string ov, string oid, string bra, string mod, string siz, "
                        + "string lan, string tid, string tn, string cn, string cid, double lon, double lat, string mac, string cou"))
                .addMessageType(message("Status", "int32 status, string message"))
                .addMessageType(message("StateRequest", "int32 aid, int32 plat, string lang, int32 ver, int32 state"))
                .addMessageType(message("Download", "int32 stat, string mess, string url, int64 len, int32 max"))
                .setOptions(FileOptions.newBuilder()
                        .setJavaPackage("com.nordetix.moreapp.protocol.buffer").setJavaOuterClassname("MoreAppInfo"))
                .build();
        // ISO-8859-1 maps every byte to one char of equal value, so the string carries the
        // serialized bytes unchanged, which is the form internalBuildGeneratedFileFrom reads them
        // back from.
        String[] descriptorData = {new String(file.toByteArray(), StandardCharsets.ISO_8859_1)};
        // The empty array means the file imports no other proto files; the assigner is called once
        // the descriptor is built.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], new MoreAppDescriptorAssigner());
    }

    /**
     * A message of optional fields numbered from 1, each given as "type name".
     */
    private static DescriptorProto.Builder message(String name, String fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        // The separator is exactly comma then space, so a list written with other spacing yields
        // malformed specs.
        String[] specs = fields.split(", ");
        for (int i = 0; i < specs.length; i++) {
            // spec[0] is the type and spec[1] the name; a spec with no space throws
            // ArrayIndexOutOfBoundsException.
            String[] spec = specs[i].split(" ");
            // Numbers follow list order, so "int32 status, string message" makes status field 1
            // and message field 2, and ad_infoes is then added with number 3 by hand; "int32"
            // becomes TYPE_INT32, and an unknown type name makes valueOf throw.
            message.addField(FieldDescriptorProto.newBuilder().setName(spec[1]).setNumber(i + 1)
                    .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                    .setType(FieldDescriptorProto.Type.valueOf("TYPE_" + spec[0].toUpperCase(Locale.US))));
        }
        return message;
    }
}
