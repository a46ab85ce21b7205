/*
 * Marker interface with no members, implemented by AppliesRepository.
 */
package ua.melrivel.app.repositories.applies

interface IAppliesRepository
