package ua.melrivel.app.pages.search.company.ui

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.vacancy.model.BenefitsItem

// Gson type token for reading a list of benefits.
class BenefitsListTypeToken : TypeToken<List<BenefitsItem>>()
