// Stand-in for Minecraft's FriendlyByteBuf: the bytes of one network message.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	/** Turns what was written into what is read, as the message crosses to the other side. */
	public FriendlyByteBuf flip() {
		in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public int readInt() {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf m_130070_(String value) {
		try {
			// This uses a two-byte length, while the game writes a VarInt length and limits
			// strings to 32767 characters.
			out.writeUTF(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public String m_130277_() {
		try {
			return in.readUTF();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf m_130079_(net.minecraft.nbt.CompoundTag tag) {
		// The tag is sent as SNBT text here, not as the game's binary NBT.
		return m_130070_(tag.toString());
	}

	public net.minecraft.nbt.CompoundTag m_130260_() {
		return net.minecraft.nbt.TagParser.parse(m_130277_());
	}
}
