/*
 * Message holding timing and state values for signals, with a presence bit in flags for each field
 * that has a setter. The constructor gives every field a starting value other than offsetA and
 * offsetB, which keep Java's zero. Static setters update a given message and mark its bit, and
 * dynamicMethod answers numbered requests from the LiteMessage base, among them schema, new
 * instance, builder and default instance.
 */
package app.async;

public final class SignalsMessage extends LiteMessage implements LiteMessageView
{
	/**
	 * Must be initialised before the static block below, which registers it; textual order
	 * guarantees this.
	 */
	private static final SignalsMessage DEFAULT_INSTANCE = new SignalsMessage();
	
	/**
	 * Bit set of fields assigned through a setter: bit 0x1 for timestampOne through 0x40000 for
	 * durationF, one distinct bit per setter.
	 */
	private int flags;
	
	private int stateOne;
	
	private int stateTwo;
	
	private long timestampOne;
	
	private long timestampTwo;
	
	private long startTime;
	
	private long endTime;
	
	private long pauseTime;
	
	private long resumeTime;
	
	private long lengthA;
	
	private long lengthB;
	
	private long lengthC;
	
	private long durationA;
	
	private long durationB;
	
	private long durationC;
	
	private long durationD;
	
	private long durationE;
	
	private long durationF;
	
	private long offsetA;
	
	private long offsetB;
	
	private long unusedA;
	
	private long unusedB;
	
	static
	{
		LiteMessage.registerDefault(SignalsMessage.class, DEFAULT_INSTANCE);
	}
	
	public SignalsMessage()
	{
		flags = 0;
		timestampOne = -1L;
		timestampTwo = -1L;
		startTime = -1L;
		endTime = -1L;
		pauseTime = -1L;
		resumeTime = -1L;
		stateOne = 1000;
		lengthA = -1L;
		lengthB = -1L;
		lengthC = -1L;
		stateTwo = 1000;
		durationA = -1L;
		durationB = -1L;
		durationC = -1L;
		durationD = -1L;
		durationE = -1L;
		durationF = -1L;
		unusedA = -1L;
		unusedB = -1L;
	}
	
	@Override
	public final Object dynamicMethod(final int m, final Object p)
	{
		// Dispatch is shifted by one, so m=1 returns the byte 1, m=4 a fresh message, m=5 a
		// builder, m=6 the shared default, and m=2 or any unknown m returns null.
		switch (m - 1)
		{
			case 0:
				return (byte) 1;
			case 2:
				return new MessageInfo(
					DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						ValueVerifier.INSTANCE,
						"",
						"",
						"",
						"",
						ValueVerifier.INSTANCE,
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						"" });
			case 3:
				return new SignalsMessage();
			case 4:
				return new SignalsMessageBuilder(null);
			case 5:
				return SignalsMessage.DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
	
	public static SignalsMessageBuilder newBuilder()
	{
		// The builder comes from the shared default instance, so new builders never start from
		// another message's values.
		return (SignalsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	
	public static SignalsMessage getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static void setTimestampOne(final SignalsMessage message, final long timestampOne)
	{
		message.flags |= 0x1;
		message.timestampOne = timestampOne;
	}
	
	public static void setTimestampTwo(final SignalsMessage message, final long timestampTwo)
	{
		message.flags |= 0x2;
		message.timestampTwo = timestampTwo;
	}
	
	public static void setStartTime(final SignalsMessage message, final long startTime)
	{
		message.flags |= 0x4;
		message.startTime = startTime;
	}
	
	public static void setEndTime(final SignalsMessage message, final long endTime)
	{
		message.flags |= 0x8;
		message.endTime = endTime;
	}
	
	public static void clearEndTime(final SignalsMessage message)
	{
		// -9 is every bit except 0x8, so only endTime's bit is cleared; for example flags 0x0C
		// becomes 0x04, and the value returns to its constructor default of -1.
		message.flags &= -9;
		message.endTime = -1L;
	}
	
	public static void setPauseTime(final SignalsMessage message, final long pauseTime)
	{
		message.flags |= 0x10;
		message.pauseTime = pauseTime;
	}
	
	public static void setResumeTime(final SignalsMessage message, final long resumeTime)
	{
		message.flags |= 0x20;
		message.resumeTime = resumeTime;
	}
	
	public static void setStateOne(final SignalsMessage message, final int stateOne)
	{
		// Stores the argument minus one, so passing 3 stores 2; callers pass one above the value
		// to be held.
		message.stateOne = stateOne - 1;
		message.flags |= 0x40;
	}
	
	public static void setLengthA(final SignalsMessage message, final long lengthA)
	{
		message.flags |= 0x80;
		message.lengthA = lengthA;
	}
	
	public static void setLengthB(final SignalsMessage message, final long lengthB)
	{
		message.flags |= 0x100;
		message.lengthB = lengthB;
	}
	
	public static void setLengthC(final SignalsMessage message, final long lengthC)
	{
		message.flags |= 0x200;
		message.lengthC = lengthC;
	}
	
	public static void setStateTwo(final SignalsMessage message, final int stateTwo)
	{
		// Same shift as setStateOne: the stored value is one less than the argument.
		message.stateTwo = stateTwo - 1;
		message.flags |= 0x400;
	}
	
	public static void setDurationA(final SignalsMessage message, final long durationA)
	{
		message.flags |= 0x800;
		message.durationA = durationA;
	}
	
	public static void setDurationB(final SignalsMessage message, final long durationB)
	{
		message.flags |= 0x1000;
		message.durationB = durationB;
	}
	
	public static void setDurationC(final SignalsMessage message, final long durationC)
	{
		message.flags |= 0x2000;
		message.durationC = durationC;
	}
	
	public static void setDurationD(final SignalsMessage message, final long durationD)
	{
		message.flags |= 0x4000;
		message.durationD = durationD;
	}
	
	public static void setOffsetA(final SignalsMessage message, final long offsetA)
	{
		message.flags |= 0x8000;
		message.offsetA = offsetA;
	}
	
	public static void setOffsetB(final SignalsMessage message, final long offsetB)
	{
		message.flags |= 0x10000;
		message.offsetB = offsetB;
	}
	
	public static void setDurationE(final SignalsMessage message, final long durationE)
	{
		message.flags |= 0x20000;
		message.durationE = durationE;
	}
	
	public static void setDurationF(final SignalsMessage message, final long durationF)
	{
		message.flags |= 0x40000;
		message.durationF = durationF;
	}
}
