// Stand-in for the JourneyMap API.
package journeymap.api.v2.server;

public interface IServerPlugin {
    void initialize(IServerAPI jmServerApi);

    String getModId();
}
