/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

class DeleteDayVisitUserInfoUseCase {}
