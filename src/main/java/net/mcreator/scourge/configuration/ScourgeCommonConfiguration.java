/*
 * Declares the mod's common settings in one static initializer, which pushes four sections in turn
 * onto one shared builder. Inside each section it defines typed values with defaults and
 * descriptions, pops back out, and finally builds the spec. Each push is matched by a pop before
 * the next push, so the four sections are siblings rather than nested. Other code keeps the static
 * ConfigValue handles and reads them once Forge has registered and loaded this spec; before that
 * they hold no file values.
 */
package net.mcreator.scourge.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ScourgeCommonConfiguration {
    /**
     * Shared builder whose section path changes with every push and pop. A value is recorded under
     * whatever sections are pushed when it is defined, so each define must stay between its
     * section's push and pop.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only by the static block's last statement, after every value is defined, so the
     * spec covers all the handles declared above.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Kept as a double although the description lists the levels 1, 2 and 3. define sets no range
     * here, so any double in the file is accepted as it is.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> BOSS_DIFFICULTY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WEAKEN_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> GRIMOIRE_PROBABILITY;
    /**
     * A use count stored as a double, with a default of 100.0.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> MAX_USE;
    public static final ForgeConfigSpec.ConfigValue<Double> GOETY_BONUS;
    public static final ForgeConfigSpec.ConfigValue<Double> IRON_BONUS;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_MAX_HEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_ARMOR;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_ATTACK_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_DAMAGE_CAP;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_INVULNERABLE_TIME;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_DAMAGE_REDUCTION;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_HEAL;
    public static final ForgeConfigSpec.ConfigValue<Double> LUCIFER_HEAL_BUFF;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DO_LUCIFER_REBORN;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_REMOVING_MOBS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_REMOVING_COMPLETELY_MOBS;

    public static final ForgeConfigSpec.ConfigValue<Boolean> FANTASY_ENDING_COMPATIBILITY;

    static {
        // Values defined until the matching pop sit under this section, so the first key's full
        // path is Common.BossDifficulty.
        BUILDER.push("Common");

        BOSS_DIFFICULTY = BUILDER
                .comment("Boss difficulty----1:Normal, 2:Hard, 3:Very Hard(Default:2)").define("BossDifficulty", 2.0);
        WEAKEN_DAMAGE = BUILDER.comment("Due to compatibility considerations, the damage caused to players by this mod may be weakened. | Whether to enable weakening (Default:true) (!! There may be bugs after disabling this!!)")
                .define("WeakenDamage", true);
        GRIMOIRE_PROBABILITY = BUILDER
                .comment("The probability of having a Grimoire in a chest (Default:0.15)").define("GrimoireProbability", 0.15);
        MAX_USE = BUILDER.comment("The maximum number of times the Grimoire can be used (Default:100)")
                .define("MaxUse", 100.0);
        GOETY_BONUS = BUILDER
                .comment("The bonus for Goety's spell power with each use of the Grimoire (Default:0.25)").define("GoetyBonus", 0.25);
        IRON_BONUS = BUILDER
                .comment("The bonus for Iron's spell power with each use of the Grimoire (Default:0.015)").define("IronBonus", 0.015);

        BUILDER.pop();

        // Holds the eight Lucifer values; each description repeats its default.
        BUILDER.push("Attributes");

        LUCIFER_MAX_HEALTH = BUILDER
                .comment("Lucifer's max health(Default:1000)").define("LuciferMaxHealth", 1000.0);
        LUCIFER_ARMOR = BUILDER
                .comment("Lucifer's armor(Default:10)").define("LuciferArmor", 10.0);
        LUCIFER_ATTACK_DAMAGE = BUILDER
                .comment("Lucifer's attack damage(Default:20)").define("LuciferAttackDamage", 20.0);
        LUCIFER_DAMAGE_CAP = BUILDER
                .comment("Lucifer's damage cap(Default:0.05)").define("LuciferDamageCap", 0.05);
        LUCIFER_INVULNERABLE_TIME = BUILDER
                .comment("Lucifer's invulnerable time(Default:20)").define("LuciferInvulnerableTime", 20.0);
        LUCIFER_DAMAGE_REDUCTION = BUILDER
                .comment("The percentage increase in the reduction of Lucifer's injuries each time he is injured(Default:10)").define("LuciferDamageReduction", 10.0);
        LUCIFER_HEAL = BUILDER
                .comment("Lucifer's rate of life recovery per tick(Default:0.00015)").define("LuciferHeal", 0.00015);
        LUCIFER_HEAL_BUFF = BUILDER
                .comment("After Lucifer kills a creature, his health recovery percentage will increase [the creature's maximum health multiplied by X](Default:0.0005)").define("X", 0.0005);
        BUILDER.pop();

        // Groups the rebirth switch and the two entity-id lists.
        BUILDER.push("Mobs");

        DO_LUCIFER_REBORN = BUILDER.comment("If true, Lucifer will be resurrected when killing a player during the final phase(Default:true)")
                .define("DoLuciferReborn", true);

        NO_REMOVING_MOBS = BUILDER.comment("Normally, the mobs that cannot be cleared but can be damaged")
                .defineList("NoRemovingMobs", List.of("minecraft:player", "touhou_little_maid:maid"), o -> true);
        NO_REMOVING_COMPLETELY_MOBS = BUILDER.comment("Normally, the mobs that cannot be cleared or damaged")
                .defineList("NoRemovingCMobs", List.of("minecraft:item","enigmaticlegacy:permanent_item_entity","corpse:corpse","touhou_little_maid:tombstone","scourge:end_meteorite",
                        "scourge:void_bomb","scourge:splitting_slash","scourge:dark_star_pro","scourge:obsidian_fourway_cannon","scourge:annihilation_laser"), o -> true);

        BUILDER.pop();

        // A section holding a single boolean.
        BUILDER.push("Compatibility");

        FANTASY_ENDING_COMPATIBILITY = BUILDER
                .comment("Change the Health Blocking Value of FantasyEnding to equal damage (when false, Lucifer will be falsely dead and cannot disappear upon death)(Default:true)").define("FantasyEndingCompatibility", true);

        BUILDER.pop();

        // Must stay after the last pop so that the builder's path is back at the root when the
        // spec is built.
        SPEC = BUILDER.build();
    }
}
