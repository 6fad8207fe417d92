package app.viewmodel.jobs;

/**
 * Intenções para alterar o player.
 */
public interface PlayerRequest {
}
