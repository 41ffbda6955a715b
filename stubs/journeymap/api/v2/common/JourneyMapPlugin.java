// Stand-in for the JourneyMap API.
package journeymap.api.v2.common;

public @interface JourneyMapPlugin {
    String apiVersion();
}
