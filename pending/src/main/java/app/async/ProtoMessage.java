/*
 * Protobuf-lite style message with string, long and boolean fields. Static setters write a field
 * and set its presence bit in bitField, and dispatchMethod answers the runtime's requests for
 * schema, instances and builders. The static block creates one default instance and registers it
 * with BaseMessage.
 */
package app.async;

public final class ProtoMessage extends BaseMessage implements MessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private int flags;
    private String id = "";
    private String name = "";
    private long timestamp;
    private String value = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        BaseMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    /**
     * Presence bit 4 marks enabled, setId uses 1 and setTimestamp uses 2, so setting an id and
     * enabled leaves bitField at 5.
     */
    public static void setEnabled(ProtoMessage protoMessage, boolean enabled) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 4;
        protoMessage.enabled = enabled;
    }

    /**
     * Builders come from the shared default instance, so each one starts with empty strings, a
     * zero timestamp and false.
     */
    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(ProtoMessage protoMessage, String id) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 1;
        protoMessage.id = id;
    }

    public static void setTimestamp(ProtoMessage protoMessage, long timestamp) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 2;
        protoMessage.timestamp = timestamp;
    }

    // Method ids: 1 initialization state, 3 schema info, 4 new instance, 5 builder, 6 default instance.
    @Override
    public final Object dispatchMethod(int method, Object obj) {
        // Ids are shifted down by one. Method 1 always answers the byte 1, so the message never
        // reports itself uninitialized. Unlisted ids such as 2 or 7 give index 1 or 6 and return
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(null);
                }
                return new ProtoMessage();
            }
            return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", TypeValidator.INSTANCE, "", ""});
        }
        return (byte) 1;
    }
}
