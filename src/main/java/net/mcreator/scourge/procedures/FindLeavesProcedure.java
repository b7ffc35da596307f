/*
 * Searches a block region above and around a point for Blocks.f_50050_ and returns a position to
 * use. The first match found is taken; each later match replaces it only if it is horizontally
 * nearer to (x, z) and a 2-in-5 roll succeeds, so the result is drawn randomly toward the centre.
 * With no match, the start point itself is returned.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FindLeavesProcedure {
   public static Vec3 execute(LevelAccessor world, double x, double y, double z, double R) {
      BlockState leaves = Blocks.f_50016_.m_49966_();
      Vec3 resultVec = Vec3.f_82478_;
      double ypos = 0.0;
      double zpos = 0.0;
      double xpos = 0.0;
      resultVec = new Vec3(x, y, z);
      // Each axis covers (int)(2R - 1) steps. For R = 3 that is 5, so x and z run from x-2 to x+2
      // and y runs from y+1 to y+5, all above the start. R of 0.5 or less gives no iterations at
      // all.
      xpos = x - R + 1.0;
      ypos = y + 1.0;
      zpos = z - R + 1.0;
      leaves = Blocks.f_50016_.m_49966_();

      for (int index0 = 0; index0 < (int)(R * 2.0 - 1.0); index0++) {
         zpos = z - R + 1.0;

         for (int index1 = 0; index1 < (int)(R * 2.0 - 1.0); index1++) {
            ypos = y + 1.0;

            for (int index2 = 0; index2 < (int)(R * 2.0 - 1.0); index2++) {
               // The world origin (0, 0, 0) is never chosen. Coordinates stay as doubles and are
               // converted to a block position only for the lookup.
               if (world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos)).m_60734_() == Blocks.f_50050_
                  && !new Vec3(0.0, 0.0, 0.0).equals(new Vec3(xpos, ypos, zpos))) {
                  // leaves holds the last matched state, so its block tells whether any match has
                  // been found yet.
                  if (leaves.m_60734_() != Blocks.f_50050_) {
                     leaves = world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos));
                     resultVec = new Vec3(xpos, ypos, zpos);
                  } else if (new Vec3(xpos - x, 0.0, zpos - z).m_82553_() < new Vec3(resultVec.m_7096_() - x, 0.0, resultVec.m_7094_() - z).m_82553_()
                     && Mth.m_216271_(RandomSource.m_216327_(), 1, 5) <= 2) {
                     leaves = world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos));
                     resultVec = new Vec3(xpos, ypos, zpos);
                  }
               }

               ypos++;
            }

            zpos++;
         }

         xpos++;
      }

      return resultVec;
   }
}
