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

    public static void setEnabled(ProtoMessage protoMessage, boolean z) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 4;
        protoMessage.enabled = z;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(ProtoMessage protoMessage, String str) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 1;
        protoMessage.id = str;
    }

    public static void setTimestamp(ProtoMessage protoMessage, long j) {
        int i = protoMessage.bitField;
        protoMessage.bitField = i | 2;
        protoMessage.timestamp = j;
    }

    // Method ids: 1 initialization state, 3 schema info, 4 new instance, 5 builder, 6 default instance.
    @Override
    public final Object dispatchMethod(int i, Object obj) {
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 != 2) {
                if (i10 != 3) {
                    if (i10 != 4) {
                        return i10 != 5 ? null : DEFAULT_INSTANCE;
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
