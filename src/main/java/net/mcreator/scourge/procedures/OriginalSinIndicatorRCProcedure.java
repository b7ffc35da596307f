/*
 * Points the player toward the nearest "scourge:broken_top" structure. It runs the locate command
 * on the server, captures the command's text output, and parses the X and Z coordinates from
 * inside its square brackets. It then traces a line of 20 particles from about eye height toward
 * that point, with Y fixed at 130. If the output holds no bracketed coordinates, it sends a
 * translated warning to a server-side player instead. In every case the used item gets a 40-tick
 * cooldown.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OriginalSinIndicatorRCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String natural_text = "";
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double i = 0;
		Vec3 posV = Vec3.f_82478_;
		// Returns an empty string when the level is not a ServerLevel, so client-side calls always
		// take the warning path.
		natural_text = (executeCommandGetResult(world, new Vec3(x, y, z), ("locate structure scourge:broken_top")));
		if (natural_text.contains("[")) {
			if (natural_text.contains("]")) {
				// Example: output holding "[100, ~, -200]" gives "100, ~, -200", then "100,~,-200"
				// once spaces are removed. The "~" is replaced by the entity's Y, but that value
				// is never read, since Y is fixed below.
				natural_text = natural_text.substring(natural_text.indexOf("[", 0) + 1, natural_text.indexOf("]", 0));
				natural_text = natural_text.replace(" ", "");
				natural_text = natural_text.replace("~", ("" + entity.m_20186_()));
				// The text before the first comma, "100" in the example, becomes X; text that
				// cannot be parsed becomes 0.
				posX = new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(natural_text.substring(0, natural_text.indexOf(",", 0)));
				posY = 130;
				// Takes the text after the second comma ("-200" in the example); a third field
				// containing a comma would break this.
				posZ = new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(natural_text.substring(natural_text.indexOf(",", 0) + 1).substring(natural_text.substring(natural_text.indexOf(",", 0) + 1).indexOf(",", 0) + 1));
				// Normalised direction from a point 0.8 of the entity's height above y toward the
				// target, so particle steps are measured in blocks.
				posV = new Vec3(posX - x, posY - (y + entity.m_20206_() * 0.8), posZ - z).m_82541_();
				i = 0.5;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.launch")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.launch")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Places one particle at each of 20 distances from 0.5 to 10 blocks, in steps of
				// 0.5, with no spread or speed.
				for (int index0 = 0; index0 < 20; index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, (x + posV.m_7096_() * i), (y + entity.m_20206_() * 0.8 + posV.m_7098_() * i), (z + posV.m_7094_() * i), 1, 0, 0, 0, 0);
					i = i + 0.5;
				}
			} else {
				natural_text = Component.m_237115_("misc.scourge.compass.warning1").getString();
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(natural_text), true);
			}
		} else {
			natural_text = Component.m_237115_("misc.scourge.compass.warning1").getString();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(natural_text), true);
		}
		// Runs whether or not the structure was found, so failed lookups also start the cooldown.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
	}

	/**
	 * Runs the command through a private source whose received messages are appended to the
	 * builder, then returns what was collected. The command runs at permission level 4 at the
	 * given position, with no entity attached.
	 */
	private static String executeCommandGetResult(LevelAccessor world, Vec3 pos, String command) {
		StringBuilder result = new StringBuilder();
		if (world instanceof ServerLevel level) {
			CommandSource dataConsumer = new CommandSource() {
				public void m_213846_(Component message) {
					result.append(message.getString());
				}

				public boolean m_6999_() {
					return true;
				}

				public boolean m_7028_() {
					return true;
				}

				public boolean m_6102_() {
					return false;
				}
			};
			level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, level, 4, "", Component.m_237113_(""), level.m_7654_(), null), command);
		}
		return result.toString();
	}
}
