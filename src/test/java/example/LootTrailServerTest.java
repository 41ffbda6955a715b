/*
 * Runs text sessions through the stub host and checks what it prints; run feeds standard input,
 * captures standard output and cuts each waypoint line down to its name, color and x.
 */
package example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The plugin is static: only the first session comes before JourneyMap.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LootTrailServerTest {
    private static String run(String session) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(session.getBytes()));
        System.setOut(new PrintStream(out));
        LootTrailServer.main(null);
        return out.toString().replaceAll("Waypoint.*? \u2014 (\\w+), color=(\\d+), blockPos=BlockPos\\[x=(\\d+).*", "$1 $2 $3");
    }

    @Test
    public void beforeJourneyMapCommandsWait() {
        // This test runs first by name, before any session starts JourneyMap, so both commands
        // print the waiting notice.
        assertEquals("LootTrail is still waiting for JourneyMap.\n".repeat(2), run("player loottrail refresh\nconsole loottrail clear"));
    }

    @Test
    public void clickMarksLootrContainersOnce() {
        // The second click on 1 0 1 marks it opened, 2 0 2 still gets a single waypoint, and 3 0 3
        // has no container, so it gets none.
        assertEquals("opened 8161172 1\nunopened 3790516 2\n",
                run("journeymap chest 1 0 1 click 1 0 1 open 1 0 1 click 1 0 1 chest 2 0 2 click 2 0 2 click 3 0 3 waypoints"));
    }

    @Test
    public void refreshSkipsUnloadedAndBrokenContainers() {
        // x=300 lies in chunk 18 (300 >> 4), past the loaded range of 10, and 2 0 2 is broken, so
        // only 1 0 1 is refreshed; the newline keeps waypoints out of the command, which takes the
        // rest of the line.
        assertEquals("command.loottrail.refreshed [1]\nopened 8161172 1\nunopened 3790516 2\nunopened 3790516 300\n",
                run("journeymap chest 1 0 1 chest 2 0 2 chest 300 0 1 click 1 0 1 click 2 0 2 click 300 0 1"
                        + " open 1 0 1 break 2 0 2 open 300 0 1 player loottrail refresh\nwaypoints"));
    }

    @Test
    public void clearNeedsAPlayer() {
        // The console source has no player, so only the second clear removes the two waypoints,
        // leaving none to print.
        assertEquals("A player is required to run this command here\ncommand.loottrail.cleared [2]\n",
                run("journeymap chest 1 0 1 open 2 0 2 click 1 0 1 click 2 0 2 console loottrail clear\nplayer loottrail clear\nwaypoints"));
    }
}
