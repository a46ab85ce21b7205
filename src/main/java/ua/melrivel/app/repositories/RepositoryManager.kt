/*
 * Clears cached resume and applies data from three repositories in one call, each through its own
 * removal method.
 */
package ua.melrivel.app.repositories

import ua.melrivel.app.repositories.applies.AppliesRepository
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.repositories.resume.ResumeRepository

object RepositoryManager {
    fun removeDataFromRepositories() {
        ResumeGraphRepository.removeResume()
        ResumeRepository.removeResume()
        AppliesRepository.removeApplies()
    }
}
