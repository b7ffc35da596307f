// Stand-in for Minecraft's ClientboundRemoveEntitiesPacket: the ids the client drops.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundRemoveEntitiesPacket(int[] ids) implements Packet<ClientGamePacketListener> {
}
