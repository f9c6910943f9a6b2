/*
 * Converts entities E to models M and back; lists convert only entity to model.
 */
package com.lorvario.screenmirror.util

interface EntityMapper<E, M> {
    fun mapFromEntity(entity: E): M

    fun mapToEntity(domainModel: M): E

    fun mapFromList(entities: List<E>): List<M>

}
